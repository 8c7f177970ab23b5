/*
 * A Gson-filled match row whose scores are kept as ints and shown only through getScoreStr, which
 * depends on matchState.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A basketball league schedule row (view type 10012).
 */
public class BasketballLeagueScheduleModel implements MultiItemEntity {
    private String matchId;
    private String league;
    private String matchDesc;
    private String matchTimeDesc;
    private String home;
    private String guest;
    private String homeLogo;
    private String guestLogo;
    private int homeScore;
    private int guestScore;
    private int matchState;

    public String getMatchId() {
        return matchId;
    }

    public String getLeague() {
        return league;
    }

    public String getMatchDesc() {
        return matchDesc;
    }

    public String getMatchTimeDesc() {
        return matchTimeDesc;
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

    public int getMatchState() {
        return matchState;
    }

    /**
     * The score once the match has started or finished ("" before), home first unless isHome is
     * false.
     */
    public String getScoreStr(boolean isHome) {
        // Positive states and -1 show the score, while 0 and any other negative value give "". For
        // example, state 2 with home 98 and guest 95 gives "98:95", or "95:98" when isHome is
        // false.
        if (matchState > 0 || matchState == -1) {
            return isHome ? homeScore + ":" + guestScore : guestScore + ":" + homeScore;
        }
        return "";
    }

    @Override
    public int getItemType() {
        // A fixed constant; the football schedule row returns 10011, so the two rows never share a
        // layout.
        return 10012;
    }
}
