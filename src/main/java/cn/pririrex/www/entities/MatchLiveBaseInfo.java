/*
 * Holds a read-only match record: ids, league, issue, times, teams with logos and ranks, scores
 * and state. It mirrors a subset of LiveModelInfo's fields but does not extend it, so neither type
 * can stand in for the other.
 */
package cn.pririrex.www.entities;

/**
 * A match of the score-live lists.
 */
public class MatchLiveBaseInfo {
    /**
     * Fields are protected and have no setters, so only subclasses or reflection can assign them.
     */
    protected String matchId;
    protected String league;
    protected String issue;
    protected String displayTime;
    protected String matchTime;
    protected String home;
    protected String guest;
    protected String homeLogo;
    protected String guestLogo;
    protected String homeRank;
    protected String guestRank;
    /**
     * The scores and matchState default to 0 when unset.
     */
    protected int homeScore;
    protected int guestScore;
    protected int matchState;

    public String getMatchId() {
        return matchId;
    }

    public String getLeague() {
        return league;
    }

    public String getIssue() {
        return issue;
    }

    public String getDisplayTime() {
        return displayTime;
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

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getGuestLogo() {
        return guestLogo;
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

    public int getMatchState() {
        return matchState;
    }
}
