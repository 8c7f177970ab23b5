/*
 * A single callback without arguments, for whoever owns the toolbar.
 */
package cn.pririrex.www.callback;

/**
 * Told when the avatar icon on the left of a tab's toolbar is tapped.
 */
public interface ToolbarLeftIconClickListener {
    void onLeftIconClicked();
}
