/*
 * Read-only plan page: a list of plans plus a Rank that groups per-game records. Four games share
 * the Digit shape, a rate with week and month rankings. bluemaster uses BlueMaster instead, which
 * counts plans and wins rather than ranking them.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A user's number-lottery plans and their records per game.
 */
public class CircleSheetPlanDigitInfo {
    private List<CircleBasePostItemInfo> list;
    private Rank rank;

    public List<CircleBasePostItemInfo> getList() {
        return list;
    }

    public Rank getRank() {
        return rank;
    }

    public static class Rank {
        private Digit ssq;
        private Digit dlt;
        private Digit fc3d;
        private Digit pl3;
        /**
         * Any of the five records is null until filled, so each must be checked on its own.
         */
        private BlueMaster bluemaster;

        public Digit getSsq() {
            return ssq;
        }

        public Digit getDlt() {
            return dlt;
        }

        public Digit getFc3d() {
            return fc3d;
        }

        public Digit getPl3() {
            return pl3;
        }

        public BlueMaster getBluemaster() {
            return bluemaster;
        }
    }

    public static class Digit {
        /**
         * The rankings are ints that read 0 until filled, so a 0 cannot mark a real ranking apart
         * from a missing one.
         */
        private double rate;
        private int weekRanking;
        private int monthRanking;

        public double getRate() {
            return rate;
        }

        public int getWeekRanking() {
            return weekRanking;
        }

        public int getMonthRanking() {
            return monthRanking;
        }
    }

    public static class BlueMaster {
        private int count;
        private int bonusCount;

        public int getCount() {
            return count;
        }

        public int getBonusCount() {
            return bonusCount;
        }
    }
}
