/*
 * Carries one match or draw: team names, logos and ranks, full-time, half-time and corner scores,
 * state, and several preformatted time and display strings. Score, corner, state, time, video and
 * flag fields have setters, so they can be changed on an existing instance after it is filled; the
 * rest are read-only. Fields are protected, so subclasses such as MatchInfoModel and MatchEntity
 * can assign them directly, as MatchEntity does with league.
 */
package cn.pririrex.www.entities;

/**
 * A match (or lottery draw) of the live lobby and live room. matchState: 0 not started, above 0 in
 * play, -1 finished, other negatives cancelled/postponed.
 */
public class LiveModelInfo {
    /**
     * matchId is a String and has a setter, so callers can give an instance its identity after
     * building it.
     */
    protected String matchId;
    protected String league;
    protected int leagueId;
    protected String leagueName;
    protected String jingcaiId;
    protected String home;
    protected String guest;
    protected String homeLogo;
    protected String guestLogo;
    protected String homeRank;
    protected String guestRank;
    /**
     * Scores are plain ints that default to 0, so a missing value reads as a score of 0 rather
     * than null.
     */
    protected int homeScore;
    protected int guestScore;
    protected int homeHalfScore;
    protected int guestHalfScore;
    /**
     * Corner counts also default to 0. setHomeCorner and setGuestCorner are independent, so update
     * both together to keep the pair consistent.
     */
    protected int homeCorner;
    protected int guestCorner;
    /**
     * matchState defaults to 0, so an instance whose state was never set reads as not started on
     * the scale in the class comment.
     */
    protected int matchState;
    /**
     * displayState is text kept beside matchState. setMatchState does not update it, so both
     * setters must be called for the shown text to match.
     */
    protected String displayState;
    /**
     * time, matchTime, displayMatchTime and displayTime are separate strings. Only time has a
     * setter, and none of them is derived from another here.
     */
    protected String time;
    protected String matchTime;
    protected String displayMatchTime;
    protected String displayTime;
    protected String displayName;
    protected String description;
    protected String label;
    protected String gameInfo;
    protected String issue;
    protected String bdIssue;
    protected String title;
    protected String image;
    protected String note;
    protected String result;
    protected int videoState;
    /**
     * hot has only a getter, while mark and hasHighlights have setters and can be toggled on an
     * existing instance.
     */
    protected boolean hot;
    protected boolean mark;
    protected boolean hasHighlights;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getLeague() {
        return league;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getJingcaiId() {
        return jingcaiId;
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

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    public int getHomeHalfScore() {
        return homeHalfScore;
    }

    public int getGuestHalfScore() {
        return guestHalfScore;
    }

    public int getHomeCorner() {
        return homeCorner;
    }

    public void setHomeCorner(int homeCorner) {
        this.homeCorner = homeCorner;
    }

    public int getGuestCorner() {
        return guestCorner;
    }

    public void setGuestCorner(int guestCorner) {
        this.guestCorner = guestCorner;
    }

    public int getMatchState() {
        return matchState;
    }

    public void setMatchState(int matchState) {
        this.matchState = matchState;
    }

    public String getDisplayState() {
        return displayState;
    }

    public void setDisplayState(String displayState) {
        this.displayState = displayState;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getDisplayMatchTime() {
        return displayMatchTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getGameInfo() {
        return gameInfo;
    }

    public String getIssue() {
        return issue;
    }

    public String getBdIssue() {
        return bdIssue;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getNote() {
        return note;
    }

    public String getResult() {
        return result;
    }

    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public boolean isHasHighlights() {
        return hasHighlights;
    }

    public void setHasHighlights(boolean hasHighlights) {
        this.hasHighlights = hasHighlights;
    }
}
