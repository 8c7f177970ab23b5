/*
 * Scroll listener that receives the new offsets l and t and the previous offsets oldl and oldt.
 */
package cai88.interfaces;

/**
 * Told whenever a scroll view's position changes.
 */
public interface OnScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
