/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: one splash ad (the stand-in loads
 * none).
 */
package com.ak.android.engine.navsplash;

import android.app.Activity;
import android.view.View;

import com.ak.android.engine.navbase.NativeAdListener;

import org.json.JSONObject;

public interface NativeSplashAd {

    JSONObject getContent();

    void onAdShowed(View view);

    void onAdClick(Activity activity, View view);

    void setAdListener(NativeAdListener listener);
}
