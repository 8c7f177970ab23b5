/*
 * Read-only plan page: the user's plans plus one Sport record with counts, combo, rate and
 * rankings.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A user's sports plans and their record.
 */
public class CircleSheetPlanInfo {
    private List<CircleBasePostItemInfo> list;
    private Sport sport;

    public List<CircleBasePostItemInfo> getList() {
        return list;
    }

    public Sport getSport() {
        return sport;
    }

    public static class Sport {
        private int count;
        private int bonusCount;
        private int combo;
        /**
         * rate is stored as given and not derived here from bonusCount and count, so nothing
         * checks that the three agree. sport itself is null until filled.
         */
        private double rate;
        private int weekRanking;
        private int monthRanking;

        public int getCount() {
            return count;
        }

        public int getBonusCount() {
            return bonusCount;
        }

        public int getCombo() {
            return combo;
        }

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
}
