/*
 * Holds past meetings as rows with league, time, teams and final scores, plus, for each side, a
 * list of upcoming matches. Everything is read-only, and each list, or the future object itself,
 * stays null if it was never filled.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * Basketball head-to-head history and the teams' next matches.
 */
public class MatchDetailBbHistoryInfo {
    private List<ListEntity> list;
    private FutureEntity future;

    public List<ListEntity> getList() {
        return list;
    }

    public FutureEntity getFuture() {
        return future;
    }

    public static class ListEntity {
        private String league;
        private String matchTime;
        private String home;
        private String guest;
        /**
         * Scores are ints that default to 0, so an absent score cannot be told apart from a real
         * 0.
         */
        private int homeScore;
        private int guestScore;

        public String getLeague() {
            return league;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getHome() {
            return home;
        }

        public String getGuest() {
            return guest;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getGuestScore() {
            return guestScore;
        }
    }

    public static class FutureEntity {
        /**
         * home and guest are separate lists of coming matches; they may differ in length, and
         * either may be null.
         */
        private List<FutureMatchEntity> home;
        private List<FutureMatchEntity> guest;

        public List<FutureMatchEntity> getHome() {
            return home;
        }

        public List<FutureMatchEntity> getGuest() {
            return guest;
        }

        public static class FutureMatchEntity {
            private String league;
            private String matchTime;
            private String home;
            private String guest;
            /**
             * separate is a plain int that defaults to 0 when absent.
             */
            private int separate;

            public String getLeague() {
                return league;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getHome() {
                return home;
            }

            public String getGuest() {
                return guest;
            }

            public int getSeparate() {
                return separate;
            }
        }
    }
}
