/*
 * A Gson-filled league-table row; every value, shengcha and recent included, stays the String the
 * server sends, and the getters return it unchanged.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A team of a league table (view type 10001).
 */
public class LeagueTeamDetailModel implements MultiItemEntity {
    private String rank;
    private String name;
    private String win;
    private String lose;
    private String winPercent;
    private String shengcha;
    private String recent;

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getWin() {
        return win;
    }

    public String getLose() {
        return lose;
    }

    public String getWinPercent() {
        return winPercent;
    }

    public String getShengcha() {
        return shengcha;
    }

    public String getRecent() {
        return recent;
    }

    @Override
    public int getItemType() {
        // Same type as LeagueStatisticsNormalModel and BasketballPlayerDetailModel, so rows of
        // these classes need separate lists to get separate layouts.
        return 10001;
    }
}
