/*
 * Two calls instead of a boolean, so each show or hide is its own call.
 */
package cn.pririrex.www.callback;

/**
 * Told when the "back to top" button should be shown or hidden.
 */
public interface TopButtonVisibleListener {
    void showTopButton();

    void hideTopButton();
}
