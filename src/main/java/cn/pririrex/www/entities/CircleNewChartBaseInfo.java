/*
 * The outer classes serve only as namespaces; the record itself is the doubly nested RankEntity.
 */
package cn.pririrex.www.entities;

public class CircleNewChartBaseInfo {

    public static class InfoEntity {

        /**
         * A plan record: plans made, plans won (bonusCount) and the win rate.
         */
        public static class RankEntity {
            private int count;
            private int bonusCount;
            /**
             * rate is stored as given. Nothing here derives it from bonusCount and count or checks
             * that the three agree.
             */
            private double rate;

            public int getCount() {
                return count;
            }

            public int getBonusCount() {
                return bonusCount;
            }

            public double getRate() {
                return rate;
            }
        }
    }
}
