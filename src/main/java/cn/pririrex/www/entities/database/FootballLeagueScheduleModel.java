/*
 * Like the basketball schedule row but with half-time scores; Gson fills every field, and only
 * getScoreStr turns the full-time scores into text.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A football league schedule row (view type 10011).
 */
public class FootballLeagueScheduleModel implements MultiItemEntity {
    private String matchId;
    private String matchTime;
    private String home;
    private String guest;
    private String homeLogo;
    private String guestLogo;
    private int homeScore;
    private int guestScore;
    /**
     * Returned as they are, with no matchState check unlike getScoreStr, so they read 0 when the
     * JSON omits them.
     */
    private int homeHalfScore;
    private int guestHalfScore;
    private int matchState;

    public String getMatchId() {
        return matchId;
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

    public int getHomeHalfScore() {
        return homeHalfScore;
    }

    public int getGuestHalfScore() {
        return guestHalfScore;
    }

    public int getMatchState() {
        return matchState;
    }

    /**
     * The score once the match has started or finished ("" before), home first unless isHome is
     * false.
     */
    public String getScoreStr(boolean isHome) {
        // For example, state -1 with home 2 and guest 1 gives "2:1", or "1:2" when isHome is
        // false; state 0 gives "" whatever the scores.
        if (matchState > 0 || matchState == -1) {
            return isHome ? homeScore + ":" + guestScore : guestScore + ":" + homeScore;
        }
        return "";
    }

    @Override
    public int getItemType() {
        return 10011;
    }
}
