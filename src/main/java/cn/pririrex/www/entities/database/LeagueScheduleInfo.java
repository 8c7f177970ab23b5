/*
 * Gson fills one of the two shapes, and getItemList turns it into adapter rows in a fixed order:
 * round header, football matches, date header, basketball matches, then the no-data row.
 */
package cn.pririrex.www.entities.database;

import cn.pririrex.www.entities.TabItemEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A league's schedule: a football league's round (id the round number, name its title) with its
 * matches, or a basketball league's day ("yyyy-MM-dd") with its matches.
 */
public class LeagueScheduleInfo {
    private TabItemEntity round;
    private List<FootballLeagueScheduleModel> football;
    private String date;
    private List<BasketballLeagueScheduleModel> basketball;

    public String getDate() {
        return date;
    }

    /**
     * The round header (10013) and its matches, or the day header (7) and its matches; the no-data
     * row (13) when there are no matches.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (round != null) {
            // Changes the held round object itself, so repeated calls do no harm, but anyone else
            // holding that object also sees type 10013.
            round.setItemType(10013);
            items.add(round);
        }
        if (football != null) items.addAll(football);
        if (date != null) items.add(new TabItemEntity(date, "", ""));
        if (basketball != null) items.addAll(basketball);
        // Headers are added first, so an empty round gives round (10013) then no-data (13); with
        // no round and no date the list holds only the no-data row.
        if ((football == null || football.isEmpty()) && (basketball == null || basketball.isEmpty())) {
            TabItemEntity noData = new TabItemEntity();
            noData.setItemType(13);
            items.add(noData);
        }
        return items;
    }
}
