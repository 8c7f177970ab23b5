/*
 * The page position is fixed at construction.
 */
package cn.pririrex.www.event;

/**
 * Sent on RxBus when a page of the circle home pager is selected.
 */
public class OnPageSelectedEvent {
    private int position;

    public OnPageSelectedEvent(int position) {
        this.position = position;
    }
}
