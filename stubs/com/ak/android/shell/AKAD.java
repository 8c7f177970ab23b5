/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: init does nothing, and a splash ad
 * load answers onAdLoadFailed, posted on the main looper.
 */
package com.ak.android.shell;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ak.android.engine.navsplash.NativeSplashAdLoaderListener;

public class AKAD {

    public static void initSdk(Context context, boolean debug, boolean test) {
    }

    public static void getNativeSplashAd(Context context, String adSpaceId, int type, NativeSplashAdLoaderListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(-1, "no ad"));
    }
}
