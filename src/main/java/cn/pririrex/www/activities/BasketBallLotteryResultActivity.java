/*
 * Supplies the basketball variant of the sports result screen: the "jclq" type, a Gson parse into
 * BasketBallLotteryResultInfo, and an adapter that renders each result. The adapter turns the
 * home-first score array full into the row's texts: score and total, win or loss, handicap result,
 * over or under, and the margin band. It also gives one SP value per play. The fifth play slot is
 * left blank, with "-" as its SP.
 */
package cn.pririrex.www.activities;

import android.content.Context;

import cn.pririrex.www.entities.AthleticLotteryResultInfo;

import com.app.vipc.R;
import com.google.gson.Gson;

/**
 * 竞彩篮球开奖: two days of jclq results with 胜负, 让分胜负, 大小分 and 胜分差 and their SP values.
 */
public class BasketBallLotteryResultActivity extends JcLotteryResultActivity<BasketBallLotteryResultActivity.BasketBallLotteryResultInfo> {

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("竞彩篮球开奖");
    }

    @Override
    protected String getType() {
        return "jclq";
    }

    @Override
    protected AthleticLotteryResultInfo[] getInfoArray(String jsonString) {
        // Gson fills the subclass fields by name, so total and the four SP values come straight
        // from the JSON; absent numbers stay 0.0.
        return new Gson().fromJson(jsonString, BasketBallLotteryResultInfo[].class);
    }

    @Override
    protected MyExpandableListAdapter generateAdapter() {
        return new BasketBallLotteryAdapter(this);
    }

    @Override
    protected int getDefaultLive() {
        return 1;
    }

    /**
     * A jclq result. full is home first like every sports result; total is the 大小分 line.
     */
    public static class BasketBallLotteryResultInfo extends AthleticLotteryResultInfo {
        private String total;
        private double sf;
        private double rfsf;
        private double dxf;
        private double sfc;
    }

    /**
     * Matches read "away VS home" and scores away first, as basketball is listed.
     */
    public class BasketBallLotteryAdapter extends MyExpandableListAdapter {

        public BasketBallLotteryAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayout() {
            return R.layout.item_basketball_lottery_result;
        }

        @Override
        protected String getHomeAway(AthleticLotteryResultInfo info) {
            return info.getAway() + " VS " + info.getHome();
        }

        @Override
        protected String getBF(AthleticLotteryResultInfo info) {
            // Index 1 (away) prints first, so full {98, 102} gives "102:98".
            return hasScore(info) ? info.getFull()[1] + ":" + info.getFull()[0] : "";
        }

        /**
         * The total points, shown in brackets after the score.
         */
        @Override
        protected String getResult6(AthleticLotteryResultInfo info) {
            // Sum of both scores: {98, 102} gives "200".
            return hasScore(info) ? String.valueOf(info.getFull()[0] + info.getFull()[1]) : "";
        }

        @Override
        protected String getResult1(AthleticLotteryResultInfo info) {
            return hasScore(info) ? getFullResult(info.getFull()) : "--";
        }

        @Override
        protected String getResult2(AthleticLotteryResultInfo info) {
            if (!hasScore(info)) {
                return "--";
            }
            double concede = parse(info.getConcede());
            // The handicap is added to the home score: home 98, away 102 and concede "+5.5" give
            // 103.5 > 102, so the result is "主胜(+5.5)".
            String result = info.getFull()[0] + concede > info.getFull()[1] ? "主胜" : "主负";
            return result + "(" + info.getConcede() + ")";
        }

        @Override
        protected String getResult3(AthleticLotteryResultInfo info) {
            String total = ((BasketBallLotteryResultInfo) info).total;
            if (!hasScore(info) || total == null || total.isEmpty()) {
                return "--";
            }
            // A score of 98 + 102 = 200 against total "199.5" gives "大(199.5)".
            String result = info.getFull()[0] + info.getFull()[1] > parse(total) ? "大" : "小";
            return result + "(" + total + ")";
        }

        /**
         * 胜分差 in bands of five points, e.g. home 101:95 gives "主胜6-10"; 26 and more is "26+".
         */
        @Override
        protected String getResult4(AthleticLotteryResultInfo info) {
            if (!hasScore(info)) {
                return "--";
            }
            int diff = info.getFull()[0] - info.getFull()[1];
            String side = diff > 0 ? "主胜" : "客胜";
            int abs = Math.abs(diff);
            if (abs >= 26) {
                return side + "26+";
            }
            // Rounds down to the start of the band: abs 10 gives 9 / 5 * 5 + 1 = 6 ("6-10"), and
            // abs 11 gives 11 ("11-15").
            int from = (abs - 1) / 5 * 5 + 1;
            return side + from + "-" + (from + 4);
        }

        @Override
        protected String getResult5(AthleticLotteryResultInfo info) {
            // Basketball has no fifth play, so this slot stays empty.
            return "";
        }

        @Override
        protected String getSp1(AthleticLotteryResultInfo info) {
            // getInfoArray builds only BasketBallLotteryResultInfo objects, which this cast relies
            // on. The double prints like "1.85", or "0.0" if the JSON lacked it.
            return ((BasketBallLotteryResultInfo) info).sf + "";
        }

        @Override
        protected String getSp2(AthleticLotteryResultInfo info) {
            return ((BasketBallLotteryResultInfo) info).rfsf + "";
        }

        @Override
        protected String getSp3(AthleticLotteryResultInfo info) {
            return ((BasketBallLotteryResultInfo) info).dxf + "";
        }

        @Override
        protected String getSp4(AthleticLotteryResultInfo info) {
            return ((BasketBallLotteryResultInfo) info).sfc + "";
        }

        @Override
        protected String getSp5(AthleticLotteryResultInfo info) {
            return "-";
        }

        /**
         * scores are home first; basketball has no draw.
         */
        @Override
        public String getFullResult(int[] scores) {
            return scores[0] > scores[1] ? "主胜" : "主负";
        }

        private boolean hasScore(AthleticLotteryResultInfo info) {
            // Without at least two scores, the plays show "--" and the score and total show empty.
            return info.getFull() != null && info.getFull().length > 1;
        }

        private double parse(String value) {
            // Blank or null counts as 0. The "+" is stripped so signed handicaps like "+5.5"
            // parse; other text throws NumberFormatException.
            if (value == null || value.trim().isEmpty()) {
                return 0;
            }
            return Double.parseDouble(value.trim().replace("+", ""));
        }
    }
}
