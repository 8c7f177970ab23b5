/*
 * Holds two winner lists and copies each into a fresh row list for the adapter, so adding to a
 * result leaves the parsed lists untouched.
 */
package cn.pririrex.www.entities.dati;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz ranking of the last round and of all time.
 */
public class RankListInfo {
    private List<RankChartInfo.ChartUser> previous;
    private List<RankChartInfo.ChartUser> total;

    public List<MultiItemEntity> getItemList4Previous() {
        List<MultiItemEntity> items = new ArrayList<>();
        // A null ranking yields an empty list, never null.
        if (previous != null) items.addAll(previous);
        return items;
    }

    public List<MultiItemEntity> getItemList4Total() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (total != null) items.addAll(total);
        return items;
    }
}
