/*
 * Serializable match record for the circle recommendation list: teams, ranks, scores, handicap,
 * state and nested odds. Apart from the getters, it derives one value, the score colour, from
 * started.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * A match of the circle plan recommendations, with the spf and rqspf odds and plan counts.
 */
public class CircleMatchRecInfo implements Serializable {
    private String issue;
    private String league;
    private String matchTime;
    private String displayTime;
    private String home;
    private String guest;
    private String homeRank;
    private String guestRank;
    /**
     * homeScore and guestScore read 0 until filled, so a 0 cannot by itself tell an unplayed match
     * from a goalless one; started does that.
     */
    private int homeScore;
    private int guestScore;
    private int letGoal;
    private String state;
    private boolean started;
    private BetInfo betInfo;

    public String getIssue() {
        return issue;
    }

    public String getLeague() {
        return league;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getHome() {
        return home;
    }

    public String getGuest() {
        return guest;
    }

    public String getHomeRank() {
        return homeRank;
    }

    public String getGuestRank() {
        return guestRank;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public int getLetGoal() {
        return letGoal;
    }

    public String getState() {
        return state;
    }

    public boolean isStarted() {
        return started;
    }

    public BetInfo getBetInfo() {
        return betInfo;
    }

    /**
     * The score colour: red once the match has started, grey before.
     */
    public int getBfColor() {
        // Both colours are ARGB ints with full alpha. Only started decides which one is returned,
        // and state is not consulted.
        return started ? 0xFFE8323C : 0xFF999999;
    }

    /**
     * Groups the two odds sets and their counts. It and Odds implement Serializable too, because
     * default serialization of a match with a non-null betInfo would otherwise fail.
     */
    public static class BetInfo implements Serializable {
        private Odds spf;
        private Odds rqspf;
        private int spfCount;
        private int rqspfCount;

        public Odds getSpf() {
            return spf;
        }

        public Odds getRqspf() {
            return rqspf;
        }

        public int getSpfCount() {
            return spfCount;
        }

        public int getRqspfCount() {
            return rqspfCount;
        }
    }

    /**
     * win, draw and lose are doubles that read 0.0 until filled, so by value alone an unset odd
     * cannot be told from 0.0.
     */
    public static class Odds implements Serializable {
        private double win;
        private double draw;
        private double lose;

        public double getWin() {
            return win;
        }

        public double getDraw() {
            return draw;
        }

        public double getLose() {
            return lose;
        }
    }
}
