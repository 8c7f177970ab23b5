/*
 * A Gson-filled team row of averages in which every figure stays the server's String, so no
 * rounding or number formatting happens here.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A team's averages (view type 10001).
 */
public class LeagueStatisticsNormalModel implements MultiItemEntity {
    private String rank;
    private String name;
    private String score;
    private String loseScore;
    private String rebound;
    private String assist;
    private String interrupt;
    private String blockShot;

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getLoseScore() {
        return loseScore;
    }

    public String getRebound() {
        return rebound;
    }

    public String getAssist() {
        return assist;
    }

    public String getInterrupt() {
        return interrupt;
    }

    public String getBlockShot() {
        return blockShot;
    }

    @Override
    public int getItemType() {
        // LeagueTeamDetailModel and BasketballPlayerDetailModel also return 10001, so a
        // MultiItemEntity list mixing any of them would bind them to one layout.
        return 10001;
    }
}
