/*
 * Read-only remark, time and amount of one balance change; every instance reports the same view
 * type.
 */
package cn.pririrex.www.entities.pay;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A gold-bean (or diamond) change (view type 10001).
 */
public class OrderHistoryItemEntity implements MultiItemEntity {
    private String remark;
    private String time;
    /**
     * A float, so a fractional change is kept.
     */
    private float integration;

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public float getIntegration() {
        return integration;
    }

    @Override
    public int getItemType() {
        return 10001;
    }
}
