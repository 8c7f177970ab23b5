/*
 * Carries nothing but the view type passed to the constructor. getItemType returns that value
 * unchanged, so the adapter can pick the layout.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row without data (tools, empty hint, header, divider), known only by its view type.
 */
public class BlankEntity implements MultiItemEntity {
    private int itemType;

    public BlankEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
