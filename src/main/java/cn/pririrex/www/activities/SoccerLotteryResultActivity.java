/*
 * Shows jczq results through the generic Jc result screen, giving it the type key, a Gson parser
 * into JczqResultInfo and the adapter. The adapter turns each match's full-time and half-time
 * scores into the five play results and shows one SP value per play. Missing scores show "--" and
 * missing SP values "-".
 */
package cn.pririrex.www.activities;

import android.content.Context;

import cn.pririrex.www.entities.AthleticLotteryResultInfo;
import cn.pririrex.www.entities.SoccerLotteryResultInfo;

import com.app.vipc.R;
import com.google.gson.Gson;

/**
 * 竞彩足球开奖: two days of jczq results, each match with its five plays and their SP values.
 * The single-match (dc) screen extends it and reuses SoccerLotteryAdapter.
 */
public class SoccerLotteryResultActivity extends JcLotteryResultActivity<SoccerLotteryResultInfo> {

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("竞彩足球开奖");
    }

    @Override
    protected String getType() {
        return "jczq";
    }

    @Override
    protected AthleticLotteryResultInfo[] getInfoArray(String jsonString) {
        // Parsed as the subclass so the extra SP fields are filled; Gson sets private fields
        // directly and leaves any absent one at 0.0.
        return new Gson().fromJson(jsonString, JczqResultInfo[].class);
    }

    @Override
    protected MyExpandableListAdapter generateAdapter() {
        return new SoccerLotteryAdapter(this);
    }

    @Override
    protected int getDefaultLive() {
        return 0;
    }

    /**
     * A jczq result: the teams come with the base info, the SP values of the other plays only here.
     */
    public static class JczqResultInfo extends SoccerLotteryResultInfo {
        /**
         * An SP absent from the JSON stays 0.0 and shows as "0.0".
         */
        private double spf;
        private double bf;
        private double zjq;
        private double bqc;
    }

    /**
     * Columns: 让球胜平负, 胜平负, 比分, 总进球, 半全场; scores are home first.
     */
    public class SoccerLotteryAdapter extends MyExpandableListAdapter {

        public SoccerLotteryAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayout() {
            return R.layout.item_soccer_lottery_result;
        }

        @Override
        protected String getHomeAway(AthleticLotteryResultInfo info) {
            // For example "Home VS Away".
            return info.getHome() + " VS " + info.getAway();
        }

        @Override
        protected String getBF(AthleticLotteryResultInfo info) {
            return scoreString(info.getFull());
        }

        @Override
        protected String getResult6(AthleticLotteryResultInfo info) {
            if (info instanceof SoccerLotteryResultInfo) {
                // The half-time score needs the SoccerLotteryResultInfo type; any other info gives
                // an empty string.
                return scoreString(((SoccerLotteryResultInfo) info).getHalf());
            }
            return "";
        }

        @Override
        protected String getResult1(AthleticLotteryResultInfo info) {
            // A score needs both sides; a null or shorter array shows "--".
            if (!hasScore(info.getFull())) {
                return "--";
            }
            int concede = getConcede(info);
            // The handicap is added to the home side: full 1:2 with concede "+1" gives sub = 1 + 1
            // - 2 = 0, which compared with 0 is 平, shown as "平(" plus the concede text plus ")".
            int sub = info.getFull()[0] + concede - info.getFull()[1];
            return getFullResult(new int[]{sub, 0}) + "(" + getConcedeString(concede) + ")";
        }

        @Override
        protected String getResult2(AthleticLotteryResultInfo info) {
            return hasScore(info.getFull()) ? getFullResult(info.getFull()) : "--";
        }

        @Override
        protected String getResult3(AthleticLotteryResultInfo info) {
            return hasScore(info.getFull()) ? scoreString(info.getFull()) : "--";
        }

        @Override
        protected String getResult4(AthleticLotteryResultInfo info) {
            // Total goals, e.g. 2:1 gives "3".
            return hasScore(info.getFull()) ? String.valueOf(info.getFull()[0] + info.getFull()[1]) : "--";
        }

        @Override
        protected String getResult5(AthleticLotteryResultInfo info) {
            if (info instanceof SoccerLotteryResultInfo && hasScore(((SoccerLotteryResultInfo) info).getHalf())
                    && hasScore(info.getFull())) {
                // Half-time result followed by full-time result: half 1:0 and full 1:1 give "胜平".
                return getFullResult(((SoccerLotteryResultInfo) info).getHalf()) + getFullResult(info.getFull());
            }
            return "--";
        }

        @Override
        protected String getSp1(AthleticLotteryResultInfo info) {
            // The double becomes text by concatenation, e.g. 1.85 gives "1.85".
            return info instanceof SoccerLotteryResultInfo ? ((SoccerLotteryResultInfo) info).getRqspf() + "" : "-";
        }

        @Override
        protected String getSp2(AthleticLotteryResultInfo info) {
            // Only JczqResultInfo carries this SP; any other info shows "-".
            return info instanceof JczqResultInfo ? ((JczqResultInfo) info).spf + "" : "-";
        }

        @Override
        protected String getSp3(AthleticLotteryResultInfo info) {
            return info instanceof JczqResultInfo ? ((JczqResultInfo) info).bf + "" : "-";
        }

        @Override
        protected String getSp4(AthleticLotteryResultInfo info) {
            return info instanceof JczqResultInfo ? ((JczqResultInfo) info).zjq + "" : "-";
        }

        @Override
        protected String getSp5(AthleticLotteryResultInfo info) {
            return info instanceof JczqResultInfo ? ((JczqResultInfo) info).bqc + "" : "-";
        }

        /**
         * 胜/平/负 of the first score against the second.
         */
        @Override
        public String getFullResult(int[] scores) {
            // Only the first two entries are compared; every caller passes at least two, either
            // checked with hasScore or built as {sub, 0}.
            if (scores[0] > scores[1]) {
                return "胜";
            } else if (scores[0] == scores[1]) {
                return "平";
            }
            return "负";
        }

        /**
         * An empty concede counts as 0; "+1" and "-1" are read as signed numbers.
         */
        private int getConcede(AthleticLotteryResultInfo info) {
            String concede = info.getConcede();
            if (concede == null || concede.trim().isEmpty()) {
                return 0;
            }
            // The trimmed text must be an integer once the plus sign is removed: "+1" gives 1 and
            // "-2" gives -2; anything else throws NumberFormatException.
            return Integer.parseInt(concede.trim().replace("+", ""));
        }

        private boolean hasScore(int[] score) {
            // Needs both the home and the away entry.
            return score != null && score.length > 1;
        }

        private String scoreString(int[] score) {
            // {2, 1} gives "2:1"; a missing score gives "" rather than "--".
            return hasScore(score) ? score[0] + ":" + score[1] : "";
        }
    }
}
