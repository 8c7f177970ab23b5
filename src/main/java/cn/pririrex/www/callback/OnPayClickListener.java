/*
 * The amount arrives as a float, so fractional amounts pass through.
 */
package cn.pririrex.www.callback;

/**
 * Told which amount the user chose to pay.
 */
public interface OnPayClickListener {
    void OnPayClick(float money);
}
