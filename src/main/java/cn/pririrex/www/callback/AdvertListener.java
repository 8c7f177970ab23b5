/*
 * Two separate callbacks, so a click and a dismissal can be handled apart.
 */
package cn.pririrex.www.callback;

/**
 * Told when the splash advert is clicked or dismissed.
 */
public interface AdvertListener {
    void onADClicked();

    void onADDismissed();
}
