/*
 * One statistic row comparing both sides: the name, each side's value as display text, and each
 * side's share as an int percent.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A statistic of both sides, e.g. possession (view type 11002).
 */
public class LiveMatchSummeryItemInfo implements MultiItemEntity {
    private String name;
    private String home;
    private String guest;
    /**
     * Sent separately rather than derived from the home and guest text; nothing here checks that
     * the two percents add up to 100.
     */
    private int homePercent;
    private int guestPercent;

    public String getName() {
        return name;
    }

    public String getHome() {
        return home;
    }

    public String getGuest() {
        return guest;
    }

    public int getHomePercent() {
        return homePercent;
    }

    public int getGuestPercent() {
        return guestPercent;
    }

    @Override
    public int getItemType() {
        return 11002;
    }
}
