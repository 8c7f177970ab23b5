/*
 * Groups the matches of one date under its key and display description. clone is shallow through
 * Object.clone, so a copy shares the same matches list and LiveMatchInfo objects with the
 * original.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class LiveItemInfo implements Cloneable {
    private String dateDesc;//日期描述
    private String date;//子项标题,日期Key
    private List<LiveMatchInfo> matches;

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public List<LiveMatchInfo> getMatches() {
        return matches;
    }

    public void setMatches(final List<LiveMatchInfo> matches) {
        this.matches = matches;
    }

    @Override
    public LiveItemInfo clone() throws CloneNotSupportedException {
        LiveItemInfo liveItemInfo = (LiveItemInfo) super.clone();
        return liveItemInfo;
    }
}
