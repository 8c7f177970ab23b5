/*
 * Shows single-match ("dc") soccer lottery results for one issue and lets the user switch issues.
 * getData asks the server for the issue in the ISSUE intent extra. The "list" array of the
 * response fills the expandable list, and its "issues" array feeds the picker. Picking an issue
 * writes it back into the intent and loads again with a fresh adapter. The inner adapter derives
 * the handicap result, over/under and odd/even texts, and the result colour from the full-time
 * score.
 */
package cn.pririrex.www.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListAdapter;

import androidx.appcompat.app.AlertDialog;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.AthleticLotteryResultInfo;
import cn.pririrex.www.entities.SoccerLotteryResultInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SoccerDCLotteryResultActivity extends SoccerLotteryResultActivity {
    /**
     * Filled from each response's "issues" array. Before the first load it is empty, so the picker
     * has no items.
     */
    private String[] mIssues = new String[0];
    public static final String ISSUE = "issue";
    /**
     * Issue of the data last loaded; getCheckedId uses it to preselect that issue in the picker.
     */
    private String mCurIssue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化View
     */
    protected void initViews() {
        super.initViews();
        setToolbarTitle(getString(R.string.SoccerDCLottery));
    }

    @Override
    protected AthleticLotteryResultInfo[] getInfoArray(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, SoccerLotteryResultInfo[].class);
    }

    /**
     * The date argument is not used. The issue is read from the ISSUE extra each call, so changing
     * the extra before calling selects another issue.
     */
    @Override
    protected void getData(final AthleticLotteryResultActivity.MyExpandableListAdapter adapter, final Date date) {

        final String issue = getIntent().getStringExtra(ISSUE);
        VipcDataClient.getInstance().getMainData().getResultSportDC(getType(), issue).enqueue(new MyRetrofitCallback<JsonObject>() {
            @Override
            protected void responseSuccessful(Response<JsonObject> response) {
                super.responseSuccessful(response);
                try {
                    // The Gson body is turned into a string and parsed again with org.json. A
                    // missing "list" or "issues" key throws JSONException, which is only printed,
                    // and the list stays as it was.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    String result = jsonObject.getJSONArray("list").toString();
                    mIssues = new Gson().fromJson(jsonObject.getJSONArray("issues").toString(), String[].class);
                    mCurIssue = issue;
                    AthleticLotteryResultInfo[] infos = getInfoArray(result);
                    if(infos != null && infos.length > 0) {
                        List<AthleticLotteryResultInfo> data = new ArrayList<>();
                        for (AthleticLotteryResultInfo info : infos) {
                            data.add(info);
                        }
                        if (data.size() > 0) {
                            adapter.setData(issue, data);
                            mListView.setAdapter(adapter);
                            mListView.setOnHeaderUpdateListener(adapter);
                            // Only the first group starts expanded.
                            mListView.expandGroup(0);
                        } else {
                            noData();
                        }
                    } else {
                        noData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void noData() {
        // The cast picks the ExpandableListAdapter overload of setAdapter, clearing the list
        // before the no-data toast.
        mListView.setAdapter((ExpandableListAdapter) null);
        ToastUtils.show(SoccerDCLotteryResultActivity.this, getString(R.string.withOutData));
    }

    @Override
    protected MyExpandableListAdapter generateAdapter() {
        return new SoccerDCLotteryAdapter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_right1) {
            showPopupMenu();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        } else {
            boolean result=super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return result;
        }
    }

    /**
     * Index of mCurIssue in mIssues, or -1 when absent, which the single-choice dialog shows as
     * nothing checked. Example: issues ["a","b"] and current "b" give 1.
     */
    private int getCheckedId() {
        for (int i = 0; i < mIssues.length; i++) {
            if (mCurIssue != null && mCurIssue.equals(mIssues[i])) {
                return i;
            }
        }
        return -1;
    }

    private void showPopupMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择一个期次");
        builder.setSingleChoiceItems(mIssues, getCheckedId(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen issue is stored in the intent because getData reads it from there,
                // and each load gets a new adapter.
                getIntent().putExtra(ISSUE, mIssues[which]);
                getData(generateAdapter(), null);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.show();
    }

    @Override
    protected String getIssuesText(AthleticLotteryResultInfo info) {
        SoccerLotteryResultInfo tempInfo = (SoccerLotteryResultInfo) info;
        // League, match number and match text, one per line.
        return info.getLeague() + "\n" + tempInfo.getNo() + "\n" + tempInfo.getMatch();
    }

    @Override
    public void setAdvert(AdvertInfo info) {
        // Shows the bottom bar with only its third item visible in red, a white advert background,
        // and binds the advert info.
        mAq.id(R.id.bottomBarRoot).visibility(View.VISIBLE);
        mAq.id(R.id.divider).visible();
        mAq.id(R.id.bottomOne).visibility(View.GONE);
        mAq.id(R.id.bottomTwo).visibility(View.GONE);
        mAq.id(R.id.bottomThree).textColorId(R.color.red);
        mAq.id(R.id.layout_advert).backgroundColorId(android.R.color.white);
        binding.setInfo(info);
    }

    @Override
    protected String getType() {
        // Type code passed as the first argument of getResultSportDC.
        return "dc";
    }

    public class SoccerDCLotteryAdapter extends SoccerLotteryAdapter {
        public SoccerDCLotteryAdapter(Context context) {
            super(context);
        }

        /**
         * Handicap result from the full-time score. An empty concede becomes "0" and a leading "+"
         * is cut off; both changes are written back into info. sub = full[1] - full[0] is compared
         * with the concede: full {1,2} with "+1" gives sub 1 == 1, so 平 (draw); full {3,0} with
         * "-1" gives -3 < -1, so 胜 (win); a sub above the concede gives 负 (loss).
         */
        @Override
        protected String getResult1(AthleticLotteryResultInfo info) {
            if (info.getFull() != null && info.getFull().length > 0) {
                if (info.getConcede().equals("")) {
                    info.setConcede("0");
                }
                if (info.getConcede().contains("+")) {
                    info.setConcede(info.getConcede().substring(1));
                }
                int concede = Integer.valueOf(info.getConcede());
                int sub = info.getFull()[1] - info.getFull()[0];
                if (sub > concede) {
                    return "负" + "(" + getConcedeString(concede) + ")";
                } else if (sub == concede) {
                    return "平" + "(" + getConcedeString(concede) + ")";
                } else {
                    return "胜" + "(" + getConcedeString(concede) + ")";
                }
            }
            return "--";
        }

        /**
         * Colour from full[0] - full[1] with no handicap: positive gives winColor, zero drawColor,
         * negative loseColor. Black is kept when there is no full score.
         */
        @Override
        protected int getTextResultColor(AthleticLotteryResultInfo info) {
            int color = getResources().getColor(android.R.color.black);
            if (info.getFull() != null && info.getFull().length > 0) {
                int sub = info.getFull()[0] - info.getFull()[1];
                if (sub > 0) {
                    color = getResources().getColor(R.color.winColor);
                } else if (sub == 0) {
                    color = getResources().getColor(R.color.drawColor);
                } else {
                    color = getResources().getColor(R.color.loseColor);
                }
            }
            return color;
        }

        /**
         * A goal total above 2 gives 上, otherwise 下; an odd total gives 单, an even one 双. Example:
         * 2+1=3 gives "上单", 1+1=2 gives "下双".
         */
        @Override
        protected String getResult2(AthleticLotteryResultInfo info) {
            if (info.getFull() != null && info.getFull().length > 0) {
                String upOrDown = "下";
                if (info.getFull()[0] + info.getFull()[1] > 2) {
                    upOrDown = "上";
                }
                String singleOrDouble = "双";
                if ((info.getFull()[0] + info.getFull()[1]) % 2 != 0) {
                    singleOrDouble = "单";
                }
                return upOrDown + singleOrDouble;
            }
            return "--";
        }

        @Override
        protected String getResult3(AthleticLotteryResultInfo info) {
            // Without a full score this returns an empty string, not the base result or "--".
            if (info.getFull() != null && info.getFull().length > 0) {
                return super.getResult3(info);
            }
            return "";
        }

        public void updatePinnedHeader(View textView, int firstVisibleGroupPos) {
            AQuery aq = new AQuery(textView);
            AQuery dateAQ = (AQuery) aq.id(R.id.date);
            // The pinned header wraps the first visible group's issue as "第…期".
            dateAQ.text("第" + getGroup(firstVisibleGroupPos) + "期");
        }

        /**
         * Both sp texts are built by appending "" to getRqspf and getSxds, so whatever those
         * getters return is shown as text.
         */
        @Override
        protected String getSp1(AthleticLotteryResultInfo info) {
            return ((SoccerLotteryResultInfo) info).getRqspf() + "";
        }

        @Override
        protected String getResult6(AthleticLotteryResultInfo info) {
            // The half-time result is shown only when a half-time score exists; otherwise it is
            // empty.
            if (((SoccerLotteryResultInfo) info).getHalf() != null && ((SoccerLotteryResultInfo) info).getHalf().length > 0) {
                return super.getResult6(info);
            }
            return "";
        }

        @Override
        protected String getSp2(AthleticLotteryResultInfo info) {
            return ((SoccerLotteryResultInfo) info).getSxds() + "";
        }
    }

    @Override
    public boolean isHideEntrance() {
        return true;
    }
}
