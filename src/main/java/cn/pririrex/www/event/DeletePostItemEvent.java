/*
 * Takes the removed post at construction; the field has no setter, so the reference stays fixed
 * for the event's life.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

/**
 * Posted after a circle post has been deleted.
 */
public class DeletePostItemEvent {
    private CircleBasePostItemInfo itemInfo;

    public DeletePostItemEvent(CircleBasePostItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }
}
