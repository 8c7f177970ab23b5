/*
 * A Gson-filled team row whose counts and percentage stay the Strings the server sends; da, gone
 * and xiao are returned as they are.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A team's over/under record (view type 10003).
 */
public class LeagueStatisticsDxqModel implements MultiItemEntity {
    private String rank;
    private String name;
    private String matchCount;
    private String da;
    private String gone;
    private String xiao;
    private String daPercent;

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getMatchCount() {
        return matchCount;
    }

    public String getDa() {
        return da;
    }

    public String getGone() {
        return gone;
    }

    public String getXiao() {
        return xiao;
    }

    public String getDaPercent() {
        return daPercent;
    }

    @Override
    public int getItemType() {
        // Fixed per class, beside 10001 for the averages row and 10002 for the handicap row, so
        // the three tables get distinct layouts.
        return 10003;
    }
}
