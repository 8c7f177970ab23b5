/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: init does nothing, and every load
 * answers onError (no ad), posted on the main looper as the SDK posts its callbacks.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * loadSplashAd ignores its timeout, so onTimeout never fires; the SDK calls onTimeout when a load
 * runs past the timeout.
 */
public class TTAdSdk {
    private static final int ERROR_NO_AD = 20001;

    private static final TTAdNative AD_NATIVE = new TTAdNative() {
        @Override
        public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_AD, "no ad"));
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_AD, "no ad"));
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_AD, "no ad"));
        }
    };

    private static final TTAdManager AD_MANAGER = context -> AD_NATIVE;

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
