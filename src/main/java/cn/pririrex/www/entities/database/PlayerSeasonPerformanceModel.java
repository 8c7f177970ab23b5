/*
 * Carries a player's current-season per-game averages and shooting figures as preformatted
 * strings. PlayerDetailInfo places it under the "本赛季数据" header, and its fixed view type selects
 * the single-row season layout.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A player's averages of the current season (view type 10002).
 */
public class PlayerSeasonPerformanceModel implements MultiItemEntity {
    /**
     * All values are strings, so numeric formatting and rounding happen before they reach this
     * object; nothing here converts or checks them.
     */
    private String matchCount;
    private String starterCount;
    private String playTime;
    private String score;
    private String rebound;
    private String assist;
    private String interrupt;
    private String blockShot;
    private String shoot;
    private String threePoint;
    private String penalty;

    public String getMatchCount() {
        return matchCount;
    }

    public String getStarterCount() {
        return starterCount;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getScore() {
        return score;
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

    public String getShoot() {
        return shoot;
    }

    public String getThreePoint() {
        return threePoint;
    }

    public String getPenalty() {
        return penalty;
    }

    @Override
    public int getItemType() {
        // PlayerDetailInfo adds only one such row per page.
        return 10002;
    }
}
