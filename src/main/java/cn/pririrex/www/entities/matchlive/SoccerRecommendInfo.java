/*
 * Adds vote percentages, letGoal and strategy to the inherited match fields, and builds display
 * strings from those fields. The isHome argument of the score and rank helpers swaps both sides
 * together, so a caller passes the same value to each.
 */
package cn.pririrex.www.entities.matchlive;

import cn.pririrex.www.entities.MatchLiveBaseInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A recommended football match with the users' vote split and the expert strategy (view type
 * 12002).
 */
public class SoccerRecommendInfo extends MatchLiveBaseInfo implements MultiItemEntity {
    private int homePercent;
    private int guestPercent;
    private int letGoal;
    private String strategy;

    public int getHomePercent() {
        return homePercent;
    }

    public int getGuestPercent() {
        return guestPercent;
    }

    public int getLetGoal() {
        return letGoal;
    }

    public String getStrategy() {
        return strategy;
    }

    /**
     * The league followed by the match number, e.g. "英超 周六001".
     */
    public String getLeagueStr() {
        // Each missing part becomes empty: league "A" with displayTime null gives "A", and both
        // null give an empty string, never null.
        return (league == null ? "" : league) + (displayTime == null ? "" : " " + displayTime);
    }

    /**
     * The score once the match has started or finished, home first unless isHome is false; "VS"
     * before.
     */
    public String getScoreStr(boolean isHome) {
        // A matchState above 0 or exactly -1 shows the score; 0 and any other negative value show
        // "VS".
        if (matchState > 0 || matchState == -1) {
            // Example: homeScore 2 and guestScore 1 give "2:1", or "1:2" with isHome false.
            return isHome ? homeScore + ":" + guestScore : guestScore + ":" + homeScore;
        }
        return "VS";
    }

    /**
     * The rank shown on the left slot: the home team's, or the guest's when the sides are swapped.
     */
    public String getHomeRankStr(boolean isHome) {
        String rank = isHome ? homeRank : guestRank;
        return rank == null ? "" : rank;
    }

    /**
     * Mirror of getHomeRankStr, so the two ranks always swap together; a null rank becomes an
     * empty string.
     */
    public String getGuestRankStr(boolean isHome) {
        String rank = isHome ? guestRank : homeRank;
        return rank == null ? "" : rank;
    }

    @Override
    public int getItemType() {
        return 12002;
    }
}
