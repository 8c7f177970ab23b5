/*
 * Holds a column news page, its columns and a residue count. Both getters build new lists on every
 * call, so changes to a returned list are not kept.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of column news and the columns shown as tabs above it.
 */
public class MainColumnsListModel {
    private List<ColumnsListItemInfo> columns;
    private List<NewArticlesListItemInfo> list;
    private int residue;

    public int getResidue() {
        return residue;
    }

    /**
     * The column tabs, ended by a "更多" tab (no id) that opens the full column list.
     */
    public List<MultiItemEntity> getTabs4Columns() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (columns != null) items.addAll(columns);
        // Added even when columns is null or empty, so the tab list always has at least this
        // entry.
        items.add(ColumnsListItemInfo.more());
        return items;
    }

    public List<MultiItemEntity> getItemList(boolean isRefresh) {
        List<MultiItemEntity> items = new ArrayList<>();
        if (list != null) items.addAll(list);
        return items;
    }
}
