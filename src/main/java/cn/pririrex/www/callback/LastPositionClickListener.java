/*
 * A single callback without arguments; the implementer decides what the tap opens.
 */
package cn.pririrex.www.callback;

/**
 * Told when the "last read position" row is tapped.
 */
public interface LastPositionClickListener {
    void onViewClicked();
}
