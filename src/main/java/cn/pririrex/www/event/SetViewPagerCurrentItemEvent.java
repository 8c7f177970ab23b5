/*
 * A mutable public field holds the requested page index, zero by default.
 */
package cn.pririrex.www.event;

/**
 * Asks the recommendation pager to show the given page.
 */
public class SetViewPagerCurrentItemEvent {
    public int item;
}
