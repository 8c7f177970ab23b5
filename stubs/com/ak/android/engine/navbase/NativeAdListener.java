/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: a shown native ad's callbacks.
 */
package com.ak.android.engine.navbase;

public interface NativeAdListener {

    void onAlertChange(int change);

    void onLandingPageChange(int changeEvent);

    void onLeftApplication();
}
