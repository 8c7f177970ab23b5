/*
 * Fills a draw-result header from a result JSON object. The (context, type, game) constructor
 * inflates either the kl8 layout or the default one and looks up its child views. setData then
 * writes the name, issue, time, sales and pool text. When type is 1 it sends the drawn numbers to
 * one or two RedBallView rows plus optional test-number and lucky-ball lines. Otherwise it sends
 * the numbers to the SFCResultView.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.utils.JSONUtils;

import com.app.vipc.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultDetailHeader extends RelativeLayout {

    private TextView mGameName, mIssue, mTime, mSellCount, mMoneyPoolCount, mSjh, mHint;
    private RedBallView mRedBallView, mRedBallView1;
    private LuckyBallView mLuckyBallView;
    private SFCResultView sfcResultView;
    private int mType;
    private String mGame;

    /**
     * mType and mGame are stored before inflating, and the game value picks the layout.
     */
    public ResultDetailHeader(Context context, int type, String game) {
        super(context);
        mType = type;
        mGame = game;
        if ("kl8".equals(game)) {
            LayoutInflater.from(context).inflate(R.layout.view_number_result_header_kl8, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_number_result_header, this, true);
        }
        init();
    }

    /**
     * These constructors neither inflate a layout nor call init, so the view fields stay null.
     * setData needs the views that only the three-argument constructor finds.
     */
    public ResultDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        mGameName = (TextView) findViewById(R.id.tvGamesName);
        mIssue = (TextView) findViewById(R.id.tvIssue);
        mRedBallView = (RedBallView) findViewById(R.id.rvRedballView);
        mRedBallView1 = (RedBallView) findViewById(R.id.rvRedballView1);
        mLuckyBallView = (LuckyBallView) findViewById(R.id.lbLuckBall);

        mTime = (TextView) findViewById(R.id.tvTime);
        mSellCount = (TextView) findViewById(R.id.tvSellCount);
        mMoneyPoolCount = (TextView) findViewById(R.id.tvMoneyPoolCount);
        sfcResultView = (SFCResultView) findViewById(R.id.sfcView);

        mSjh = (TextView) findViewById(R.id.sjh);
        mHint = (TextView) findViewById(R.id.hint);

    }

    public void setData(JSONObject result, String name, DecimalFormat decimalFormat) {
        mGameName.setText("" + name);
        mIssue.setText("第" + JSONUtils.getString(result, "issue", "") + "期");


        // mNumbers stays null when the result has no numbers array, and the ball views then show
        // zero cells.
        JSONArray numbersJSONArray = JSONUtils.getJSONArray(result, "numbers", null);
        List<String> mNumbers = null;
        if (numbersJSONArray != null) {
            mNumbers = new ArrayList<String>();
            for (int i = 0; i < numbersJSONArray.length(); i++) {
                try {
                    // An entry that throws JSONException is skipped, so the list can be shorter
                    // than the array.
                    mNumbers.add((String) numbersJSONArray.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (mType == 1) {
            mRedBallView.setVisibility(View.VISIBLE);
            sfcResultView.setVisibility(View.GONE);

            // A missing sjh gives an empty array, which takes the branch that hides the
            // test-number line.
            String[] sjhJSONArray = JSONUtils.getStringArray(result, "sjh", new String[]{});
            String sjhNumbers = "";//试机号码
            if (sjhJSONArray.length > 0) {
                try {
                    for (String sjhNumber : sjhJSONArray) {
                        // Each test number gets a leading space, so ["1","2","3"] shows as "试机号: 1
                        // 2 3".
                        sjhNumbers += " " + sjhNumber;
                    }
                    mSjh.setVisibility(View.VISIBLE);
                    mSjh.setText("试机号:" + sjhNumbers);
                } catch (Exception e) {
                    Log.e("ResultDetailHeader", " 福彩3d 试机号数据异常");
                }
                // The not-yet-drawn hint is only updated when test numbers exist; otherwise its
                // visibility is left as the layout set it.
                if (JSONUtils.getStringArray(result, "numbers", new String[]{}).length == 0) {
                    //暂无开奖
                    mHint.setVisibility(View.VISIBLE);
                } else {
                    mHint.setVisibility(View.INVISIBLE);
                }
            } else {
                mSjh.setVisibility(View.GONE);//无试机号，则试机一行不显示
            }

            // The lucky-ball view and the second ball row may be absent from the inflated layout,
            // so each is null-checked before use.
            if (mLuckyBallView != null) {
                if (JSONUtils.getString(result, "luckyBlue", "").length() != 0) {
                    mLuckyBallView.setVisibility(View.VISIBLE);
                    mLuckyBallView.setNumber(JSONUtils.getString(result, "luckyBlue", ""), true);
                } else {
                    mLuckyBallView.setVisibility(View.GONE);
                }
            }


            // With a second row and at least 10 numbers, a 20-number draw is split into positions
            // 0–9 and 10–19. The game tag comes from the result's own "game" field, and the
            // current-issue flag is always true, so every cell gets a filled ball background.
            if (mRedBallView1 != null && mNumbers != null && mNumbers.size() >= 10) {
                mRedBallView.setNumberArray(mNumbers.subList(0, 10), JSONUtils.getString(result, "game", ""), true);
                mRedBallView1.setNumberArray(mNumbers.subList(10, mNumbers.size()), JSONUtils.getString(result, "game", ""), true);
            } else {
                mRedBallView.setNumberArray(mNumbers, JSONUtils.getString(result, "game", ""), true);
            }
        } else {
            mRedBallView.setVisibility(View.GONE);
            sfcResultView.setVisibility(View.VISIBLE);
            sfcResultView.setNumbers(mNumbers, true);
        }

        mTime.setText(JSONUtils.getString(result, "time", ""));

        // -1 marks a missing or unreadable value and is shown as "-- 元"; any other value is
        // formatted with the caller's DecimalFormat.
        long sale = JSONUtils.getLong(result, "sale", -1);
        long pool = JSONUtils.getLong(result, "pool", -1);
        mSellCount.setText(sale == -1 ? ("-- " + "元") : (decimalFormat.format(sale) + " 元"));
        mMoneyPoolCount.setText(pool == -1 ? ("-- " + "元") : (decimalFormat.format(pool) + " 元"));

    }

}
