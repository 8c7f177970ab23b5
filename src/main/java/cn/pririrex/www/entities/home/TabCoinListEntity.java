/*
 * Holds the strip's entries as a single row and hands them out widened to MultiItemEntity.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin strip row of the lottery page (view type 6) and its entries.
 */
public class TabCoinListEntity implements MultiItemEntity {
    private List<TabCoinItemInfo2> list;

    public List<MultiItemEntity> getList() {
        // Builds a new ArrayList on every call, so changes to it leave list alone; a null list
        // stays null rather than becoming empty.
        return list == null ? null : new ArrayList<MultiItemEntity>(list);
    }

    @Override
    public int getItemType() {
        return 6;
    }
}
