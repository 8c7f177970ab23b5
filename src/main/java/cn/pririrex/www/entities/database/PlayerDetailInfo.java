/*
 * Groups a basketball player's profile, current-season averages and past-season rows, and flattens
 * them into one ordered list of typed rows for a multi-type list adapter. Each part is optional
 * and is dropped when absent.
 */
package cn.pririrex.www.entities.database;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.ViewDiver10DpEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A basketball player's page: profile, this season's averages and past seasons.
 */
public class PlayerDetailInfo {
    private BasketballPlayerDetailModel detail;
    private PlayerSeasonPerformanceModel season;
    private List<PlayerHistoryPerformanceModel> history;

    public BasketballPlayerDetailModel getDetail() {
        return detail;
    }

    /**
     * The profile, then "本赛季数据" with the season row, then "历史数据" with the history header
     * (10004) and one row per past season; sections without data are left out.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        // The profile has no header or divider, so it always comes first when present.
        if (detail != null) items.add(detail);
        if (season != null) {
            items.add(new ViewDiver10DpEntity());
            items.add(new TabItemEntity("本赛季数据", "", ""));
            items.add(season);
        }
        // An empty history list is treated like null, so no header appears without rows under it.
        if (history != null && history.size() > 0) {
            items.add(new ViewDiver10DpEntity());
            items.add(new TabItemEntity("历史数据", "", ""));
            // A second tab entity is reused as the column header of the history table by
            // overriding its view type.
            TabItemEntity historyTab = new TabItemEntity("赛季", "", "");
            historyTab.setItemType(10004);
            items.add(historyTab);
            items.addAll(history);
        }
        return items;
    }
}
