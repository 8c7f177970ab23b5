/*
 * Holds the changed CircleBasePostItemInfo, fixed at construction; getItemInfo returns the same
 * reference, so receivers see the sender's object, not a copy.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

/**
 * Sent on RxBus when a circle post changed, so the list showing it can replace the row.
 */
public class UpdateMyCircleRecyclerViewEvent {
    private CircleBasePostItemInfo itemInfo;

    public UpdateMyCircleRecyclerViewEvent(CircleBasePostItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public CircleBasePostItemInfo getItemInfo() {
        return itemInfo;
    }
}
