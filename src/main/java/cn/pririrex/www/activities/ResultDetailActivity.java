/*
 * Shows one issue's draw in a ListView made of two header views and a prize list. onCreate sets up
 * the toolbar, asks for an advert for the bottom bar and starts the detail request for the game
 * and issue from the intent. When the body arrives, Gson's JsonObject is turned into an org.json
 * JSONObject and handed to showDetail. That method adds the numbers header and the sales row
 * first, then sets a SimpleAdapter with one two-line row per prize level.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.CommonLotteryMethods;
import cn.pririrex.www.utils.JSONUtils;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.LuckyBallView;
import cn.pririrex.www.views.RedBallView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.app.vipc.databinding.ActivityResultDetailBinding;
import com.google.gson.JsonObject;

import data.VipcDataClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * The draw of one issue (extras "game", "real_name", "categrory", "issue"): the numbers, sales and
 * pool on top, then one row per prize level with its winners and prize.
 */
public class ResultDetailActivity extends BaseActivity {

    private ActivityResultDetailBinding binding;
    private String mGame;
    private String mIssue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_detail);
        mGame = getIntent().getStringExtra("game");
        mIssue = getIntent().getStringExtra("issue");

        Toolbar toolbar = initToolbar(getIntent().getStringExtra("real_name"), null, 0, false, R.id.root);
        // The toolbar becomes the action bar with the back icon and up navigation; the action
        // bar's own title is hidden, leaving the name passed to initToolbar.
        toolbar.setNavigationIcon(R.drawable.back_btn);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // When advert data arrives, the bottom bar is shown with only its third item, in red, over
        // a white advert area, and the info is bound through data binding.
        CommonLotteryMethods.getResultLobbyAdvertData(mAq, info -> {
            mAq.id(R.id.bottomBarRoot).visibility(View.VISIBLE);
            mAq.id(R.id.divider).visible();
            mAq.id(R.id.bottomOne).visibility(View.GONE);
            mAq.id(R.id.bottomTwo).visibility(View.GONE);
            mAq.id(R.id.bottomThree).getTextView().setTextColor(getResources().getColor(R.color.red));
            mAq.id(R.id.layout_advert).getView().setBackgroundColor(getResources().getColor(android.R.color.white));
            binding.setInfo(info);
        });
        getData();
    }

    private void getData() {
        VipcDataClient.getInstance().getMainData().getResultDetail(mGame, mIssue).enqueue(new MyRetrofitCallback<JsonObject>() {
            @Override
            protected void responseSuccessful(Response<JsonObject> response) {
                super.responseSuccessful(response);
                // An empty body draws nothing, and a closing screen's views are left alone.
                if (response.body() == null || isFinishing()) {
                    return;
                }
                try {
                    // Gson's JsonObject prints as JSON text, which org.json then parses again.
                    showDetail(new JSONObject(response.body().toString()));
                } catch (JSONException e) {
                    // A malformed body or a prize entry that is not an object ends here, leaving
                    // whatever headers were already added.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The answer holds "issue", "time", "numbers", "luckyBlue", "sales", "pool" and "prizes", each
     * prize with "name", "count" and "money".
     */
    private void showDetail(JSONObject detail) throws JSONException {
        // Inflated against the list so list layout params apply, but not attached; it is added as
        // a header below.
        View header = LayoutInflater.from(this).inflate(R.layout.item_lobby_numbers_result, binding.lvListView, false);
        AQuery aQuery = new AQuery(header);
        aQuery.id(R.id.tvGamesName).text(getIntent().getStringExtra("real_name"));
        // mIssue is passed to JSONUtils.getString as its default argument, so the issue from the
        // intent is the fallback for this title.
        aQuery.id(R.id.tvIssue).text("第" + JSONUtils.getString(detail, "issue", mIssue) + getString(R.string.cycle));
        aQuery.id(R.id.tvCycle).text("开奖时间:" + JSONUtils.getString(detail, "time", ""));
        // In the shared layout the sjh and arrow views collapse, while hint only turns invisible
        // and keeps its space.
        aQuery.id(R.id.sjh).gone();
        aQuery.id(R.id.hint).invisible();
        aQuery.id(R.id.arrow).gone();
        String[] numbers = JSONUtils.getStringArray(detail, "numbers", new String[0]);
        ((RedBallView) aQuery.id(R.id.rvRedballView).getView()).setNumberArray(Arrays.asList(numbers), mGame, true);
        String luckyBlue = JSONUtils.getString(detail, "luckyBlue", "");
        LuckyBallView luckyBallView = (LuckyBallView) aQuery.id(R.id.lbLuckBall).getView();
        // A game without a lucky blue number gets no lucky ball at all.
        if (TextUtils.isEmpty(luckyBlue)) {
            luckyBallView.setVisibility(View.GONE);
        } else {
            luckyBallView.setNumber(luckyBlue, true);
        }
        // Headers go in before setAdapter and stay in the order added, numbers then sales; false
        // keeps them unselectable.
        binding.lvListView.addHeaderView(header, null, false);

        TextView salesView = new TextView(this);
        int padding = Common.dip2px(this, 10);
        salesView.setPadding(padding, padding, padding, padding);
        // A missing value shows as "--", e.g. "本期销量:--    奖池滚存:--".
        salesView.setText("本期销量:" + JSONUtils.getString(detail, "sales", "--")
                + "    奖池滚存:" + JSONUtils.getString(detail, "pool", "--"));
        binding.lvListView.addHeaderView(salesView, null, false);

        // Each map's two keys are matched by position to text1 and text2; a prize with count 5 and
        // money 10000 gives the info line "中奖注数:5    单注奖金:10000".
        List<Map<String, String>> prizes = new ArrayList<>();
        JSONArray array = JSONUtils.getJSONArray(detail, "prizes", new JSONArray());
        for (int i = 0; i < array.length(); i++) {
            JSONObject prize = array.getJSONObject(i);
            Map<String, String> row = new HashMap<>();
            row.put("name", JSONUtils.getString(prize, "name", ""));
            row.put("info", "中奖注数:" + JSONUtils.getString(prize, "count", "--")
                    + "    单注奖金:" + JSONUtils.getString(prize, "money", "--"));
            prizes.add(row);
        }
        binding.lvListView.setAdapter(new SimpleAdapter(this, prizes, android.R.layout.simple_list_item_2,
                new String[]{"name", "info"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
