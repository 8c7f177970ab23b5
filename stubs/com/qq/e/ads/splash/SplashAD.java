/*
 * Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: there is no ad to fetch, so
 * fetchAndShowIn answers onNoAD and shows nothing.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener mListener;

    /**
     * posId and fetchDelay are dropped here; the SDK uses them to fetch the ad.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        mListener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        // The SDK posts its callbacks on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> mListener.onNoAD(new AdError(5004, "no ad")));
    }
}
