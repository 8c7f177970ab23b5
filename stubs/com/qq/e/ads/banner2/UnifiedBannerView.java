/*
 * Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: an empty banner; loadAD answers
 * onNoAD.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener mListener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        mListener = listener;
    }

    public void loadAD() {
        // The SDK posts its callbacks on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> mListener.onNoAD(new AdError(5004, "no ad")));
    }

    /**
     * Empty here; the SDK's destroy frees the banner's resources.
     */
    public void destroy() {
    }
}
