/*
 * Binds one JSON response of lottery results into fixed child rows of lobbyLayout; subclasses
 * supply the JSON keys and row positions for digit and sport games. handleData walks each key list
 * and copies the fields that are present into a ResultInfo. It binds each one with the row binder
 * for its kind of game, attaches a click handler that opens a result screen, and finally stops the
 * refresh spinner. It also holds the banner-ad state that subclasses fill (provider views, a
 * Handler with a repeating runnable, the last request time), which the lifecycle callbacks pause,
 * resume and tear down. onCreateView must set the layout before handleData runs, since binding
 * finds views by id.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import cn.pririrex.www.activities.BasketBallLotteryResultActivity;
import cn.pririrex.www.activities.DCSFCLotteryResultActivity;
import cn.pririrex.www.activities.ResultDetailActivity;
import cn.pririrex.www.activities.SoccerDCLotteryResultActivity;
import cn.pririrex.www.activities.SoccerLotteryResultActivity;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.ResultInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.utils.JSONUtils;
import cn.pririrex.www.views.LuckyBallView;
import cn.pririrex.www.views.RedBallView;
import cn.pririrex.www.views.SFCResultView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LotteryResultBaseFragment extends BaseFragment {

    /**
     * Layout set by onCreateView; it must contain lobbyLayout for handleData to bind rows.
     */
    protected abstract int getLayoutId();

    /**
     * Keys and positions are read pairwise by index, so the position array must be at least as
     * long as the key array.
     */
    protected abstract String[] getDigitArray();
    protected abstract int[] getDigitPosArray();

    /**
     * Same pairing for sport keys; the position also picks the row binder in handleData.
     */
    protected abstract String[] getSportArray();
    protected abstract int[] getSportPosArray();

    protected AdvertSdkInfo adSdkInfo;
    /**
     * At most one of the three banner fields is set per load; destoryBannerView destroys or drops
     * whichever exists.
     */
    protected UnifiedBannerView bannerView;
    protected AdView adView;


    protected View bannerHeadView_csj;

    /**
     * Created by a subclass; while either is null, startRunable and stopRunnable do nothing.
     */
    protected Handler handler;
    protected Runnable runnable;

    /**
     * 0 means no ad request since creation or the last destoryBannerView; onResume restarts the
     * refresh only when it is non-zero.
     */
    protected long lastRequestAdTime = 0;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(getLayoutId());
    }

    public void setRefreshing(final boolean isRefreshing) {
        if (mSwipeRefreshLayout != null) {
            // Posting applies the change on the UI thread, so this can be called from a network
            // callback; without a swipe layout nothing happens.
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(isRefreshing));
        }
    }

    /**
     * If digitObject or sportObject is null, its rows are skipped and the other rows bind.
     */
    public void handleData(JSONObject jsonObject) {
        // Either section may be absent; a null object turns its loop off through the loop
        // condition.
        JSONObject digitObject = JSONUtils.getJSONObject(jsonObject, "digit", null);
        JSONObject sportObject = JSONUtils.getJSONObject(jsonObject, "sporttery", null);
        LinearLayout lobbyLayout = (LinearLayout) findViewById(R.id.lobbyLayout);
        for (int i = 0; digitObject != null && i < getDigitArray().length; i++) {
            try {
                final ResultInfo info = new ResultInfo();
                // getJSONObject throws on a missing key, so the catch below skips this whole entry
                // while later keys still bind.
                JSONObject object = digitObject.getJSONObject(getDigitArray()[i]);
                // Category 1 marks digit results and is sent as the "categrory" extra on click.
                info.setCategory(1);
                if (object.has("_id")) {
                    info.set_id(JSONUtils.getString(object, "_id", ""));
                }
                if (object.has("name")) {
                    info.setRealName(JSONUtils.getString(object, "name", ""));
                }
                if (object.has("game")) {
                    info.setGame(JSONUtils.getString(object, "game", ""));
                }
                if (object.has("cycle")) {
                    info.setCycle(JSONUtils.getString(object, "cycle", ""));
                }
                if (object.has("issue")) {
                    info.setIssue(JSONUtils.getString(object, "issue", ""));
                }
                if (object.has("numbers")) {
                    JSONArray array = JSONUtils.getJSONArray(object, "numbers", null);
                    List<String> numbers = null;
                    // When no array is obtained, numbers is set to null rather than to an empty
                    // list.
                    if (array != null) {
                        numbers = new ArrayList<String>();
                        for (int j = 0; j < array.length(); j++) {
                            numbers.add(array.get(j).toString());
                        }
                    }
                    info.setNumbers(numbers);
                }
                if (object.has("sjh")) {
                    info.setSjh(JSONUtils.getStringArray(object, "sjh", new String[0]));
                }
                if (object.has("luckyBlue")) {
                    info.setLuckyBlue(JSONUtils.getString(object, "luckyBlue", ""));
                }

                // Rows are found by child index, so the layout's child order must match the
                // position array.
                View view = lobbyLayout.getChildAt(getDigitPosArray()[i]);
                bindDigitView(info, view);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Unlike the digit loop, only the key lookup is guarded here; a failed element read inside
        // numbers drops just that element.
        for (int i = 0; sportObject != null && i < getSportArray().length; i++) {
            final ResultInfo info = new ResultInfo();
            JSONObject object = null;
            try {
                // A missing key is logged and only that entry is skipped, so the remaining rows
                // still bind.
                object = sportObject.getJSONObject(getSportArray()[i]);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            // game is read even when the key is absent, with an empty-string default.
            info.setGame(JSONUtils.getString(object, "game", ""));
            if (object.has("issue")) {
                info.setIssue(JSONUtils.getString(object, "issue", ""));
            }
            info.setCategory(2);
            if (object.has("time")) {
                info.setTime(JSONUtils.getString(object, "time", ""));
            }
            if (object.has("total")) {
                info.setTotal(JSONUtils.getInt(object, "total", 0));
            }
            if (object.has("finished")) {
                info.setFinished(JSONUtils.getInt(object, "finished", 0));
            }
            if (object.has("numbers")) {
                JSONArray array = JSONUtils.getJSONArray(object, "numbers", null);
                List<String> numbers = null;
                if (array != null) {
                    numbers = new ArrayList<String>();
                    for (int j = 0; j < array.length(); j++) {
                        try {
                            numbers.add(array.get(j).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                info.setNumbers(numbers);
            }

            if (object.has("name")) {
                info.setRealName(JSONUtils.getString(object, "name", ""));
            }

            if (object.has("cycle")) {
                info.setCycle(JSONUtils.getString(object, "cycle", ""));
            }
            View view = lobbyLayout.getChildAt(getSportPosArray()[i]);

            // Positions 5, 7, 8 and 9 get the colour-bar row binder; any other position gets the
            // numbers row binder.
            switch (getSportPosArray()[i]) {
                case 5:
                case 7:
                case 8:
                case 9:
                    bindSportView(info, view);
                    break;
                default:
                    bindSport2View(info, view);
                    break;
            }
        }
        // Reached even when entries were skipped, so the spinner stops once the response is
        // processed.
        setRefreshing(false);
    }

    private void bindDigitView(final ResultInfo info, View view) {
        final AQuery aq = new AQuery(view);
        aq.id(R.id.tvGamesName).text(info.getRealName());
        // Issue text is the issue followed by the cycle string resource.
        aq.id(R.id.tvIssue).text(info.getIssue() + getString(R.string.cycle));
        if ("fc3d".equals(info.getGame())) {
            String[] sjhList = info.getSjh();
            String sjh = "";
            // Each sjh entry is prefixed with a space, so ["1","2","3"] becomes " 1 2 3".
            for (String it : sjhList) {
                sjh = sjh + " " + it;
            }
            aq.id(R.id.sjh).visibility(View.VISIBLE).text("试机号:" + sjh);
            if (info.getGame().length() == 0) {
                aq.id(R.id.hint).visibility(View.VISIBLE);
            } else {
                aq.id(R.id.hint).visibility(View.INVISIBLE);
            }
        } else {
            aq.id(R.id.sjh).visibility(View.GONE);
        }

        aq.id(R.id.tvCycle).text(info.getCycle());

        // kl8 splits its numbers over two ball views: the first ten go in the first, the rest in
        // the second, e.g. 20 numbers give 10 and 10; fewer than ten leaves both views unchanged.
        if ("kl8".equals(info.getGame())) {
            RedBallView mShowSm1 = (RedBallView) aq.id(R.id.rvRedballView).getView();
            RedBallView mShowSm2 = (RedBallView) aq.id(R.id.rvRedballView1).getView();
            List<String> numbers = info.getNumbers();
            if (numbers != null && numbers.size() >= 10) {
                mShowSm1.setNumberArray(numbers.subList(0, 10), info.getGame(), true);
                mShowSm2.setNumberArray(numbers.subList(10, numbers.size()), info.getGame(), true);
            }
        } else {
            LuckyBallView lbluckBall = (LuckyBallView) aq.id(R.id.lbLuckBall).getView();
            // Null-checked because a row layout may not contain this view.
            if (lbluckBall != null) {
                // A null luckyBlue hides the ball.
                if (info.getLuckyBlue() != null) {
                    lbluckBall.setVisibility(View.VISIBLE);
                    lbluckBall.setNumber(info.getLuckyBlue(), true);
                } else {
                    lbluckBall.setVisibility(View.GONE);
                }
            }

            RedBallView rvRedballView = (RedBallView) aq.id(R.id.rvRedballView).getView();
            if (rvRedballView != null) {
                rvRedballView.setNumberArray(info.getNumbers(), info.getGame(), true);
            }
        }
        // The listener captures this info, so a later handleData call replaces it with the new
        // data.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Bundle bundle = new Bundle();
                bundle.putString("game", info.getGame());
                bundle.putString("real_name", info.getRealName());
                bundle.putInt("categrory", 1);
                bundle.putString("issue", info.getIssue());
                aq.getContext().startActivity(new Intent(
                        aq.getContext(), ResultDetailActivity.class)
                        .putExtras(bundle));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        showDividerArrow(aq);
    }

    private void showDividerArrow(AQuery aq) {
        // 显示底部的分隔线和箭头
        aq.id(R.id.divider).visibility(View.VISIBLE);
        aq.id(R.id.arrow).visibility(View.VISIBLE);
    }

    private void bindSportView(final ResultInfo info, View view) {
        final AQuery aq = new AQuery(view);
        aq.id(R.id.tvGamesName).text(info.getRealName());
        // Only these four game codes set the colour bar, icon and issue line; any other code
        // leaves those views as they were.
        if ("dcsfgg".equals(info.getGame())) {
            aq.id(R.id.tvColorBar).background(
                    R.drawable.selector_sfgg_colorbar);
            aq.id(R.id.ivJCIcon).image(R.drawable.sfgg);
            aq.id(R.id.tvIssue).text(
                    info.getIssue() + getString(R.string.cycle));
        } else if ("dc".equals(info.getGame())) {
            aq.id(R.id.tvColorBar).background(
                    R.drawable.selector_jczq_colorbar);
            aq.id(R.id.ivJCIcon).image(R.drawable.zqdc);
            aq.id(R.id.tvIssue).text(
                    info.getIssue() + getString(R.string.cycle));
        } else if ("jclq".equals(info.getGame())) {
            aq.id(R.id.tvColorBar).background(
                    R.drawable.selector_jclq_colorbar);
            aq.id(R.id.ivJCIcon).image(R.drawable.jclq);
            // jclq and jczq show the match day from time instead of an issue number.
            aq.id(R.id.tvIssue).text("比赛日" + info.getTime());
        } else if ("jczq".equals(info.getGame())) {
            aq.id(R.id.tvColorBar).background(
                    R.drawable.selector_jczq_colorbar);
            aq.id(R.id.ivJCIcon).image(R.drawable.jczq);
            aq.id(R.id.tvIssue).text("比赛日" + info.getTime());
        }

        // Built from the total and finished counts between the jcText string resources.
        aq.id(R.id.tvColorBar).text(
                getString(R.string.jcTextOne) + info.getTotal()
                        + getString(R.string.jcTextTwo) + " "
                        + getString(R.string.jcTextThree) + info.getFinished()
                        + getString(R.string.jcTextTwo));
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final Bundle bundle = new Bundle();
                bundle.putString("game", info.getGame());
                bundle.putString("real_name", info.getRealName());
                bundle.putInt("categrory", 2);
                // jczq and jclq open their screens with no extras; dc and dcsfgg pass only the
                // issue.
                if (info.getGame().equals("jczq")) {
                    startActivity(new Intent(aq.getContext(),
                            SoccerLotteryResultActivity.class));
                } else if (info.getGame().equals("jclq")) {
                    startActivity(new Intent(aq.getContext(),
                            BasketBallLotteryResultActivity.class));
                } else if (info.getGame().equals("dc")) {
                    Intent intent = new Intent(aq.getContext(),
                            SoccerDCLotteryResultActivity.class);
                    intent.putExtra("issue", info.getIssue());
                    startActivity(intent);
                } else if (info.getGame().equals("dcsfgg")) {
                    Intent intent = new Intent(aq.getContext(),
                            DCSFCLotteryResultActivity.class);
                    intent.putExtra("issue", info.getIssue());
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        showDividerArrow(aq);
    }

    /**
     * Binds sport rows at positions other than 5, 7, 8 and 9.
     */
    private void bindSport2View(final ResultInfo info, View view) {
        AQuery aq = new AQuery(view);
        aq.id(R.id.tvGamesName).text(info.getRealName());
        aq.id(R.id.tvIssue).text(info.getIssue() + getString(R.string.cycle));
        aq.id(R.id.tvCycle).text(info.getCycle());
        SFCResultView sfcResultView = (SFCResultView) aq.id(R.id.sfcView)
                .getView();
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final Bundle bundle = new Bundle();
                bundle.putString("game", info.getGame());
                bundle.putString("real_name", info.getRealName());
                bundle.putInt("categrory", 2);
                bundle.putString("issue", info.getIssue());
                startActivity(new Intent(aq.getContext(),
                        ResultDetailActivity.class).putExtras(bundle));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Only sfc, lcbqc and scjqc fill the result view; other games leave it unchanged.
        switch (info.getGame()) {
            case "sfc":
            case "lcbqc":
            case "scjqc":
                sfcResultView.setNumbers(info.getNumbers(), true);
                break;
        }

        showDividerArrow(aq);
    }

    private void bindHeader(View view, String text) {
        AQuery aq = new AQuery(view);
        aq.id(R.id.tvCategrory).text(text);
        showDividerArrow(aq);
    }

    /**
     * Removes any pending run, pausing ad refresh until startRunable posts it again; errors are
     * only logged.
     */
    private void stopRunnable() {
        try {
            if (handler != null && runnable != null)
                handler.removeCallbacks(runnable);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The delay is in milliseconds and is passed straight to postDelayed.
     */
    protected void startRunable(long secods) {
        try {
            if (handler != null && runnable != null)
                handler.postDelayed(runnable, secods);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    protected void destoryBannerView() {
        try {
            // Zeroing the time first keeps a later onResume from restarting the refresh.
            lastRequestAdTime = 0;
            stopRunnable();
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            if (adView != null) {
                adView.destroy();
                adView = null;
            }
            // The inflated head view has no destroy call; dropping the reference lets the subclass
            // build a new one later.
            if (bannerHeadView_csj != null) {
                bannerHeadView_csj = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same delay rule as the subclass: 0 after 30 000 ms or more, else the elapsed time; e.g.
        // resuming 45 000 ms after the last request runs the refresh at once.
        long seconds = (System.currentTimeMillis()-lastRequestAdTime);
        seconds = (lastRequestAdTime==0 || seconds>=30*1000)?0:Math.abs(seconds);
        // Skipped when no request has been made, so a fragment without a rotating banner posts
        // nothing.
        if (lastRequestAdTime != 0) startRunable(seconds);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh so no ad requests run while the fragment is paused.
        stopRunnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banners and cancels the refresh after the base teardown.
        destoryBannerView();
    }
}
