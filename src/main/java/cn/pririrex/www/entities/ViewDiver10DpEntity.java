/*
 * Carries no data, so any new instance serves as a divider row.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The 10dp divider row (view type 8).
 */
public class ViewDiver10DpEntity implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 8;
    }
}
