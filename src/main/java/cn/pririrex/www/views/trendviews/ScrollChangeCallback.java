/*
 * Scroll views report their new horizontal or vertical offset, in pixels, here.
 */
package cn.pririrex.www.views.trendviews;

/**
 * Told by the trend chart's scroll views when they move, so the others can follow.
 */
public interface ScrollChangeCallback {
    void changeXScroll(int x);

    void changeYScoll(int y);
}
