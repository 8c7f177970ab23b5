/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: a splash ad; the load it starts on
 * creation answers onAdFailed and shows nothing.
 */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {

    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String adPlaceId,
                    boolean canClick) {
        // The SDK posts its callbacks on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }
}
