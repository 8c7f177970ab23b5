/*
 * Carries one past season of a player's per-game averages as display-ready strings, with a fixed
 * view type so it renders as a history table row after the header that PlayerDetailInfo inserts.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A player's averages of one past season (view type 10003); matchKind 1 regular, 2 playoffs, 3
 * preseason, 4 all-star.
 */
public class PlayerHistoryPerformanceModel implements MultiItemEntity {
    private String season;
    /**
     * Kind codes are strings, so compare against "1" to "4" as text, not as integers.
     */
    private String matchKind;
    private String team;
    private String matchCount;
    private String score;
    private String rebound;
    private String assist;
    private String interrupt;
    private String blockShot;

    public String getSeason() {
        return season;
    }

    public String getMatchKind() {
        return matchKind;
    }

    public String getTeam() {
        return team;
    }

    public String getMatchCount() {
        return matchCount;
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

    @Override
    public int getItemType() {
        // Fixed, so every history row shares one row layout.
        return 10003;
    }
}
