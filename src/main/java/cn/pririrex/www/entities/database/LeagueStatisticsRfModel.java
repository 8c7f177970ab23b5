/*
 * A Gson-filled team row of win, gone and lose counts plus winPercent, all kept as the server's
 * Strings and returned unchanged.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A team's handicap record (view type 10002).
 */
public class LeagueStatisticsRfModel implements MultiItemEntity {
    private String rank;
    private String name;
    private String matchCount;
    private String win;
    private String gone;
    private String lose;
    private String winPercent;

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getMatchCount() {
        return matchCount;
    }

    public String getWin() {
        return win;
    }

    public String getGone() {
        return gone;
    }

    public String getLose() {
        return lose;
    }

    public String getWinPercent() {
        return winPercent;
    }

    @Override
    public int getItemType() {
        // Differs from the over/under row's 10003 and the averages row's 10001, so these tables
        // may share one list.
        return 10002;
    }
}
