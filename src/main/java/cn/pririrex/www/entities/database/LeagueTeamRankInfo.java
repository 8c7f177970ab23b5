/*
 * Gson fills name and teams, and getItemList flattens several tables into one row list for a
 * MultiItemEntity adapter.
 */
package cn.pririrex.www.entities.database;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.ViewDiver10DpEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One table of a league's team ranks (e.g. a conference): its name and its teams in rank order.
 */
public class LeagueTeamRankInfo {
    private String name;
    private List<LeagueTeamDetailModel> teams;

    /**
     * The tables' rows: a divider (8) between tables, the table's name (7), then its teams.
     */
    public static List<MultiItemEntity> getItemList(List<LeagueTeamRankInfo> tables) {
        List<MultiItemEntity> items = new ArrayList<>();
        for (LeagueTeamRankInfo table : tables) {
            // items is empty only before the first table, since every table adds a header. Two
            // tables of three teams therefore give a header and three teams, a divider, then a
            // header and three teams: nine rows.
            if (!items.isEmpty()) items.add(new ViewDiver10DpEntity());
            items.add(new TabItemEntity(table.name, "", ""));
            if (table.teams != null) items.addAll(table.teams);
        }
        return items;
    }
}
