/*
 * onCreate fixes cell sizes and colours, reads the saved chart settings, binds the views and has
 * the subclass fill tabArray through initTabInfo before the first load starts. The load runs off
 * the main thread and posts the parsed model back, where setData refills omissionList, detailsList
 * and nowIssue and passes the selected tab to dealRecordTypeChoose. Subclasses redraw from those
 * fields: resetChoosePnl, header and choose cells, and for statistics resetCalculationData, then
 * setCalculationData per cell in issue order, then setCalData before generateParam. Closing the
 * settings dialog either reloads or only redraws.
 */
package cai88.common;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cai88.entities.ApiAddressHelper;
import cai88.entities.GameModel;
import cai88.entities.OmissionModel;
import cai88.entities.ProxyModel;
import cai88.views.ChartOptView;
import cai88.views.DrawTrendChartsView;
import cai88.views.TabView;
import cai88.views.TopView;
import cai88.views.TrendChartsDialog;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import data.VipcDataClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of the trend chart screens (extras "gamecode", "playcode"). It loads the omission data of
 * the last issues (the period of the chart settings), shows one tab per tabArray entry, and lays
 * out the issue column, the chart, its number header and the number-choosing panel. Subclasses
 * turn the data of a tab into chart cells in dealRecordTypeChoose and report picks in chooseNum.
 */
public abstract class TrendChartsActivity extends BaseActivity {

    /**
     * Names of the cell groups a subclass draws a tab with.
     */
    protected static final String THEME_1 = "theme1";
    protected static final String THEME_2 = "theme2";
    protected static final String THEME_3 = "theme3";
    protected static final String THEME_4 = "theme4";
    protected static final String THEME_5 = "theme5";

    protected Context context;
    /**
     * Built from the "gamecode" extra; an unknown code gets an empty name, so the title reads only
     * "走势图".
     */
    protected GameModel gameModel;
    /**
     * From the "playcode" extra and may be null; getData and generateParam send an empty text in
     * its place.
     */
    protected String playCode;
    /**
     * True until the subclass has built the choose data for the play code.
     */
    protected boolean changePlayCode = true;
    /**
     * The issue now on sale, from the last load.
     */
    protected String nowIssue;
    /**
     * Cleared whenever setData runs, before parsing, so an answer that yields no model leaves it
     * empty for the redraw that follows.
     */
    protected ArrayList<OmissionModel> omissionList = new ArrayList<>();
    protected ArrayList<ProxyModel.DetailsListItemModel> detailsList = new ArrayList<>();
    protected ArrayList<String> issueList = new ArrayList<>();

    /**
     * Statistics rows under the chart, one value per column: 出现次数, 平均遗漏, 最大遗漏 and 最大连出;
     * -1 shows "--".
     */
    protected ArrayList<ArrayList<Integer>> calDataList = new ArrayList<>();
    protected ArrayList<Integer> calRepeatedNum = new ArrayList<>();
    protected ArrayList<Integer> calAvgOmissionNum = new ArrayList<>();
    protected ArrayList<Integer> calMaxOmissionNum = new ArrayList<>();
    /**
     * Longest run of consecutive hits per column; calDoubleNum holds the run still in progress.
     */
    protected ArrayList<Integer> calMaxDoubleNum = new ArrayList<>();
    private ArrayList<Integer> calDoubleNum = new ArrayList<>();

    /**
     * Must be filled by initTabInfo, because onCreate passes it to the tab view right after that
     * call.
     */
    protected String[] tabArray = new String[0];
    protected int colorType = 0;
    protected float percent = 1f;

    protected int screenWidth;
    /**
     * Row height of 30 density units; widthLeft is the 70-unit issue column and widthRight one of
     * ten columns sharing the rest of the screen width.
     */
    protected int height;
    protected int widthLeft;
    protected int widthRight;

    protected LinearLayout.LayoutParams rightLp;
    protected LinearLayout.LayoutParams chartLeftViewLp;
    protected LinearLayout.LayoutParams chartRightViewLp;
    protected LinearLayout.LayoutParams chooseViewLp;

    protected boolean showLine;
    protected boolean showMissNumber;
    /**
     * showAnalysis reaches the chart only once setCalData has filled calDataList; see
     * generateParam.
     */
    protected boolean showAnalysis;

    protected int textColorBlack;
    protected int textColorGray;
    protected int textColorWhite;
    protected int textColorRed;
    protected int circleColor1;
    protected int circleColor2;
    protected int circleColorRed;
    protected int circleColorBlue;
    protected int circleColorBrown;

    protected DrawTrendChartsView drawView;
    protected DrawTrendChartsView drawLeftView;

    /**
     * Per choose group: the numbers shown, and the picked ones (null where not picked).
     */
    protected ArrayList<String[]> dataChooseDisplayList = new ArrayList<>();
    protected ArrayList<String[]> dataChooseList = new ArrayList<>();
    /**
     * Cells of the choose groups, for subclasses that keep them.
     */
    protected ArrayList<ChartOptView[]> chartOptViewList = new ArrayList<>();

    protected LinearLayout choosePnl;
    protected LinearLayout choosePnl_1;
    protected LinearLayout chooseSvPnl;
    protected TextView chooseTitleTv;
    protected TextView chooseInfoResTv;

    private TopView mTopView;
    private TabView mTabView;
    private LinearLayout mTopPnl;
    /**
     * Number of issues to load; showSetting compares it before and after rereading the settings to
     * choose between reload and redraw.
     */
    private int mPeriod;
    /**
     * The total of the latest setCalculationData call, used for the average omission.
     */
    private int mCalTotal;
    /**
     * OkHttp calls back off the main thread, so results and toasts are posted through this
     * handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Called once from onCreate, after the views are bound and before the tabs are set; it must
     * fill tabArray.
     */
    protected abstract void initTabInfo();

    /**
     * Receives the record type on tab taps, after each load and after a settings change that keeps
     * the period; it must rebuild the chart from the current fields.
     */
    protected abstract void dealRecordTypeChoose(int recordType);

    /**
     * Called after every tap on a choose cell, once the tapped group's array in dataChooseList
     * already holds the change.
     */
    protected abstract void chooseNum(String playCode);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_trend_charts);

        String gameCode = getIntent().getStringExtra("gamecode");
        gameModel = new GameModel(gameCode, getGameName(gameCode));
        playCode = getIntent().getStringExtra("playcode");

        // initSizeAndColor must precede initViews, which sizes views with widthLeft and height;
        // readSetting must precede getData, which sends mPeriod; getData comes last because its
        // result calls dealRecordTypeChoose on the bound views.
        initSizeAndColor();
        readSetting();
        initViews();
        initTabInfo();
        mTabView.setData(tabArray);
        getData();
    }

    /**
     * With a density of 3 on a 1080-pixel-wide screen: height 90, widthLeft 210, widthRight
     * ceil(870 / 10) = 87.
     */
    private void initSizeAndColor() {
        float density = DarenCommon.GetD(context);
        screenWidth = DarenCommon.GetW(context);
        height = (int) (30 * density);
        widthLeft = (int) (70 * density);
        // Rounding up makes ten columns together at least as wide as the space beside the issue
        // column.
        widthRight = floatToCeilInt((screenWidth - widthLeft) / 10f);
        rightLp = new LinearLayout.LayoutParams(widthRight, height);
        chartLeftViewLp = new LinearLayout.LayoutParams(widthLeft, 0);
        chartRightViewLp = new LinearLayout.LayoutParams(0, 0);
        chooseViewLp = new LinearLayout.LayoutParams(screenWidth - widthLeft, LinearLayout.LayoutParams.WRAP_CONTENT);

        textColorBlack = getResources().getColor(R.color.black);
        textColorGray = getResources().getColor(R.color.color_gray_898989);
        textColorWhite = getResources().getColor(R.color.white);
        textColorRed = getResources().getColor(R.color.yellowred);
        circleColorRed = getResources().getColor(R.color.chartBgRed);
        circleColorBlue = 0xff245aa8;
        circleColorBrown = getResources().getColor(R.color.chartBgBrownGreen);
        circleColor1 = circleColorRed;
        circleColor2 = 0xff8fc31f;
    }

    private void readSetting() {
        // Rerun by showSetting when the dialog closes.
        mPeriod = DarenCommon.GetCache4TrendChartsPeriod(context);
        showLine = DarenCommon.GetCache4TrendChartsShowLine(context);
        showMissNumber = DarenCommon.GetCache4TrendChartsShowMissNumber(context);
        showAnalysis = DarenCommon.GetCache4TrendChartsShowanalysis(context);
    }

    private void initViews() {
        mTopView = findViewById(R.id.topView);
        mTopView.setTitle(gameModel.gameName + "走势图");
        mTopView.showOtherBtn("设置", this::showSetting);
        mTabView = findViewById(R.id.tabView);
        // Kuai3 games get their own top bar and tab theme; otherwise the top bar keeps its
        // default.
        if (DarenCommon.isKuai3(gameModel.gameCode)) {
            mTopView.changeTopBgTheme("chartKuai3");
            mTabView.changeTheme("chartKuai3");
        } else {
            mTabView.changeTheme("trendchart");
        }
        // The tapped tab's tag text is parsed as the record type, so every tab tag must be integer
        // text or parseInt throws.
        mTabView.setMyClickListener(v -> dealRecordTypeChoose(Integer.parseInt(v.getTag().toString())));

        findViewById(R.id.leftTitleTv).setLayoutParams(new LinearLayout.LayoutParams(widthLeft, height));
        mTopPnl = findViewById(R.id.topNumberPnl);
        drawLeftView = findViewById(R.id.drawLeftView);
        drawView = findViewById(R.id.drawView);

        choosePnl = findViewById(R.id.choosePnl);
        choosePnl_1 = findViewById(R.id.choosePnl_1);
        chooseSvPnl = findViewById(R.id.chooseSvPnl);
        chooseTitleTv = findViewById(R.id.chooseTitleTv);
        chooseTitleTv.setLayoutParams(new LinearLayout.LayoutParams(widthLeft, LinearLayout.LayoutParams.WRAP_CONTENT));
        chooseInfoResTv = findViewById(R.id.chooseInfoResTv);

        // The number header and the choose panel follow the chart when it is scrolled sideways.
        final HorizontalScrollView topScrollView = findViewById(R.id.topScrollView);
        final HorizontalScrollView chooseScrollView = findViewById(R.id.chooseScrollView);
        HorizontalScrollView chartScrollView = findViewById(R.id.chartHScrollView);
        // The link is one-way: only the chart's sideways offset is copied, and scrolling the
        // header or choose panel itself moves nothing else.
        chartScrollView.setOnScrollChangeListener((View v, int x, int y, int oldX, int oldY) -> {
            topScrollView.scrollTo(x, 0);
            chooseScrollView.scrollTo(x, 0);
        });
    }

    private void showSetting() {
        TrendChartsDialog.createDialog(context, gameModel.gameCode, (d, which) -> {
            // The period is kept before readSetting replaces it: a new period needs data from the
            // server, while other setting changes only redraw the selected tab from the data held.
            int period = mPeriod;
            readSetting();
            if (period != mPeriod) {
                getData();
            } else {
                dealRecordTypeChoose(mTabView.getSelected());
            }
        }, null);
        TrendChartsDialog.showTrendChartsSettingDialog();
    }

    /**
     * Loads the omission data of the last mPeriod issues (0 means today's issues); the "model" of
     * the answer holds "list" (one OmissionModel per issue, oldest first), "nowIssue" and, for the
     * digit games, "details".
     */
    private void getData() {
        // For example gamecode k3, no play code and a period of 30 append
        // "&gamecode=k3&playcode=&count=30" to the base address.
        String url = ApiAddressHelper.OmissionData() + "&gamecode=" + gameModel.gameCode
                + "&playcode=" + (playCode == null ? "" : playCode) + "&count=" + mPeriod;
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).get().build();
        VipcDataClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the lists keep the previous load and nothing is redrawn;
                // only a toast is shown.
                mHandler.post(() -> ToastUtils.showNetwrong(context));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status, a missing body or a body without "model" gives a null
                    // model, which setData reports as a data error.
                    final JsonObject model = response.isSuccessful() && response.body() != null
                            ? new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonObject("model")
                            : null;
                    mHandler.post(() -> setData(model));
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.post(() -> setData(null));
                } finally {
                    // Closed on every path, including those that never read the body.
                    response.close();
                }
            }
        });
    }

    private void setData(JsonObject model) {
        // The posted result can arrive after the screen has begun closing; nothing is touched
        // then.
        if (isFinishing()) {
            return;
        }
        omissionList.clear();
        detailsList.clear();
        // For a null model nowIssue keeps its earlier value, but needOpeningTips still returns
        // false because omissionList is empty.
        if (model == null) {
            ToastUtils.showDataError(context);
        } else {
            Gson gson = new Gson();
            JsonElement list = model.get("list");
            // A missing or non-array "list" leaves the list empty; items keep the server's order.
            if (list != null && list.isJsonArray()) {
                for (JsonElement item : (JsonArray) list) {
                    omissionList.add(gson.fromJson(item, OmissionModel.class));
                }
            }
            JsonElement details = model.get("details");
            if (details != null && details.isJsonArray()) {
                for (JsonElement item : (JsonArray) details) {
                    detailsList.add(gson.fromJson(item, ProxyModel.DetailsListItemModel.class));
                }
            }
            JsonElement issue = model.get("nowIssue");
            nowIssue = issue != null && !issue.isJsonNull() ? issue.getAsString() : null;
        }
        // Redraws in every case, so the screen follows the lists just set, even when they are
        // empty.
        dealRecordTypeChoose(mTabView.getSelected());
    }

    /**
     * Empties the number header and the choose panel and shows the panel again.
     */
    protected void resetChoosePnl() {
        // The choose arrays and chartOptViewList are not touched here.
        mTopPnl.removeAllViews();
        choosePnl_1.removeAllViews();
        choosePnl.setVisibility(View.VISIBLE);
        chooseInfoResTv.setText("");
    }

    protected void generateTopScrollView(String[] titles, int width) {
        generateTopScrollView(titles, new LinearLayout.LayoutParams(width, height));
    }

    /**
     * Appends one header cell per title; null adds none.
     */
    protected void generateTopScrollView(String[] titles, LinearLayout.LayoutParams lp) {
        if (titles == null) {
            return;
        }
        for (String title : titles) {
            ChartOptView cell = new ChartOptView(context, gameModel.gameCode);
            cell.setData(title, lp);
            cell.setTextSize(percent);
            mTopPnl.addView(cell);
        }
    }

    /**
     * Adds the numbers of one choose group as a row of cells of the given width, or rows of ten
     * with wrap. A tap picks or drops the number and reports the picks through chooseNum.
     */
    protected void generateChoosePnl(final int group, int cellWidth, boolean wrap) {
        // A group index without display data adds nothing; dataChooseList must hold an array at
        // least as long at the same index.
        if (group < 0 || group >= dataChooseDisplayList.size()) {
            return;
        }
        final String[] display = dataChooseDisplayList.get(group);
        final String[] chosen = dataChooseList.get(group);
        // With wrap, 12 numbers fill rows of 10 and 2, since a row starts at i = 0 and i = 10;
        // without wrap all 12 share one row. An empty group gives perRow 0, but the loop then
        // never evaluates i % perRow.
        int perRow = wrap ? 10 : display.length;
        LinearLayout row = null;
        for (int i = 0; i < display.length; i++) {
            if (i % perRow == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                choosePnl_1.addView(row);
            }
            final int index = i;
            final ChartOptView cell = new ChartOptView(context, gameModel.gameCode);
            cell.setData(display[i], new LinearLayout.LayoutParams(cellWidth, height));
            showChosen(cell, chosen[i] != null);
            cell.setOnClickListener(v -> {
                // A tap stores the shown text and a second tap stores null again; chosen is the
                // same array held in dataChooseList, so chooseNum sees the change.
                chosen[index] = chosen[index] == null ? display[index] : null;
                showChosen(cell, chosen[index] != null);
                chooseNum(playCode);
            });
            // Kept only when the subclass has prepared an array for this group that reaches this
            // index.
            if (group < chartOptViewList.size() && index < chartOptViewList.get(group).length) {
                chartOptViewList.get(group)[index] = cell;
            }
            // row is never null here, because i = 0 always starts a row.
            row.addView(cell);
        }
    }

    private void showChosen(ChartOptView cell, boolean chosen) {
        // Picked cells get the yellowred background and white text; 0 is passed when there is no
        // background.
        cell.toogleChooseBg(chosen ? R.color.yellowred : 0);
        cell.setTextColor(chosen ? textColorWhite : textColorBlack);
    }

    /**
     * A choose group of the given size with nothing picked.
     */
    protected String[] initChooseData(int count) {
        // Every slot starts null, which generateChoosePnl reads as not picked.
        return new String[count];
    }

    /**
     * Clears the statistics for the given number of columns.
     */
    protected void resetCalculationData(int count) {
        // The lists are reset in place, and calDataList holds these same lists, so its rows become
        // zeros too until refilled.
        calRepeatedNum.clear();
        calAvgOmissionNum.clear();
        calMaxOmissionNum.clear();
        calMaxDoubleNum.clear();
        calDoubleNum.clear();
        for (int i = 0; i < count; i++) {
            calRepeatedNum.add(0);
            calAvgOmissionNum.add(0);
            calMaxOmissionNum.add(0);
            calMaxDoubleNum.add(0);
            calDoubleNum.add(0);
        }
    }

    /**
     * Counts one cell of the chart: omission is the cell's value ("0" when the number came up),
     * lastOmission that of the issue before. At the last issue the average omission of the column
     * is (issues - hits) / (hits + 1).
     */
    protected void setCalculationData(String omission, String lastOmission, int column, int total, int row) {
        // Columns beyond the count given to resetCalculationData are ignored, so that call must
        // come first.
        if (column < 0 || column >= calRepeatedNum.size()) {
            return;
        }
        mCalTotal = total;
        // Feeding one column 3, 0, 0, 2, 0 for rows 0 to 4 with total 5 gives 3 hits, a longest
        // run of 2 (rows 1 and 2), a largest omission of 3, and at row 4 the average (5 - 3) / (3
        // + 1), which integer division makes 0.
        if ("0".equals(omission)) {
            calRepeatedNum.set(column, calRepeatedNum.get(column) + 1);
            // A run continues only when the previous issue's cell was also "0", otherwise it
            // restarts at 1, so rows must be fed in issue order.
            int doubleNum = "0".equals(lastOmission) ? calDoubleNum.get(column) + 1 : 1;
            calDoubleNum.set(column, doubleNum);
            if (doubleNum > calMaxDoubleNum.get(column)) {
                calMaxDoubleNum.set(column, doubleNum);
            }
        } else {
            calDoubleNum.set(column, 0);
            // Text that is not a number counts as 0 here.
            int value = toInt(omission);
            if (value > calMaxOmissionNum.get(column)) {
                calMaxOmissionNum.set(column, value);
            }
        }
        // The average is set only on the row equal to total - 1; a column never given that row
        // keeps 0.
        if (row == total - 1) {
            int hits = calRepeatedNum.get(column);
            calAvgOmissionNum.set(column, (mCalTotal - hits) / (hits + 1));
        }
    }

    /**
     * Puts the four statistics rows up for drawing.
     */
    protected void setCalData() {
        // The rows are the live lists, in the order of the labels on calDataList, not copies.
        calDataList.clear();
        calDataList.add(calRepeatedNum);
        calDataList.add(calAvgOmissionNum);
        calDataList.add(calMaxOmissionNum);
        calDataList.add(calMaxDoubleNum);
    }

    /**
     * The drawing settings of DrawTrendChartsView.
     */
    protected JSONObject generateParam(boolean drawLeft, boolean showLine, boolean showOpeningTips, boolean showMissNumber) {
        JSONObject param = new JSONObject();
        try {
            param.put("drawLeft", drawLeft);
            param.put("showLine", showLine);
            param.put("showOpeningTips", showOpeningTips);
            param.put("showMissNumber", showMissNumber);
            // Analysis is asked for only when the setting is on and setCalData has run.
            param.put("showAnalysis", showAnalysis && calDataList.size() > 0);
            param.put("gameCode", gameModel.gameCode);
            param.put("playCode", playCode == null ? "" : playCode);
            param.put("height", height);
            // The issue column is drawn with widthLeft, chart columns with widthRight.
            param.put("width", drawLeft ? widthLeft : widthRight);
            param.put("drawHeadLineSingle", false);
            param.put("openingTipString", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * The smaller omission of each position; a missing value takes the other one.
     */
    protected String[] getMinNum(String[] first, String[] second) {
        // For example {"3", "5"} and {"1"} give {"1", "5"}. When one side is null the other array
        // itself is returned, not a copy, and a value that is not a number compares as 0.
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        String[] result = new String[Math.max(first.length, second.length)];
        for (int i = 0; i < result.length; i++) {
            String a = i < first.length ? first[i] : null;
            String b = i < second.length ? second[i] : null;
            if (a == null) {
                result[i] = b;
            } else if (b == null) {
                result[i] = a;
            } else {
                result[i] = String.valueOf(Math.min(toInt(a), toInt(b)));
            }
        }
        return result;
    }

    /**
     * Whether the high-frequency game has an issue on sale after the last drawn one.
     */
    protected boolean needOpeningTips() {
        // No tips for isDipin games, when nowIssue is blank or when nothing is loaded; otherwise
        // tips show when the newest loaded issue differs from nowIssue.
        if (DarenCommon.isDipin(gameModel.gameCode) || StrUtil.isBlank(nowIssue) || omissionList.isEmpty()) {
            return false;
        }
        return !nowIssue.equals(omissionList.get(omissionList.size() - 1).issue);
    }

    protected boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * For example 86.1 gives 87, while a whole value stays as it is.
     */
    protected int floatToCeilInt(float value) {
        return (int) Math.ceil(value);
    }

    private static int toInt(String value) {
        try {
            // Surrounding spaces are ignored; null or non-numeric text gives 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Exact codes are tried first, then the family checks of DarenCommon in the order shown;
     * anything else maps to an empty name.
     */
    private static String getGameName(String gameCode) {
        if ("ssq".equals(gameCode)) {
            return "双色球";
        } else if ("ChaoJiDaLeTou".equals(gameCode)) {
            return "大乐透";
        } else if ("3d".equals(gameCode)) {
            return "福彩3D";
        } else if ("PaiLieSan".equals(gameCode)) {
            return "排列3";
        } else if ("PaiLieWu".equals(gameCode)) {
            return "排列5";
        } else if (DarenCommon.isKuai3(gameCode)) {
            return "快3";
        } else if (DarenCommon.isKlsf(gameCode)) {
            return "快乐十分";
        } else if (DarenCommon.isShishicai(gameCode)) {
            return "时时彩";
        } else if (DarenCommon.is11xuan5(gameCode)) {
            return "11选5";
        }
        return "";
    }
}
