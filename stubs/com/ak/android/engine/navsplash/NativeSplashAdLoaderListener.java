/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: the splash ad load's callbacks.
 */
package com.ak.android.engine.navsplash;

public interface NativeSplashAdLoaderListener {

    void onAdLoadSuccess(NativeSplashAd ad);

    void onAdLoadFailed(int code, String message);
}
