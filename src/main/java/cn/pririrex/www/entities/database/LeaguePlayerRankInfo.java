/*
 * Gson fills name and the player lists, and the static getItemList flattens several rankings into
 * one list of adapter rows.
 */
package cn.pririrex.www.entities.database;

import cn.pririrex.www.entities.TabItemEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One player ranking of a league (e.g. 得分): its name and its basketball or football players in
 * rank order.
 */
public class LeaguePlayerRankInfo {
    private String name;
    private List<BasketballPlayerDetailModel> basketball;
    private List<FootballPlayerDetailModel> football;

    /**
     * The rankings' rows: each ranking's name (7), then its players.
     */
    public static List<MultiItemEntity> getItemList(List<LeaguePlayerRankInfo> ranks) {
        List<MultiItemEntity> items = new ArrayList<>();
        // ranks must not be null, and an empty list gives an empty result. Each ranking adds a
        // header with an empty link and category, then its players, so two rankings of three
        // players give eight rows.
        for (LeaguePlayerRankInfo rank : ranks) {
            items.add(new TabItemEntity(rank.name, "", ""));
            if (rank.basketball != null) items.addAll(rank.basketball);
            if (rank.football != null) items.addAll(rank.football);
        }
        return items;
    }
}
