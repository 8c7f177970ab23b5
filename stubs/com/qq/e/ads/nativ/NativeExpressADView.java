/*
 * Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the view of one native express ad
 * (the stand-in loads none).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final AdData mAdData;

    public NativeExpressADView(Context context, AdData adData) {
        super(context);
        mAdData = adData;
    }

    public AdData getBoundData() {
        return mAdData;
    }

    /**
     * Draws nothing here; the SDK's render reports onRenderSuccess or onRenderFail.
     */
    public void render() {
    }

    public void destroy() {
    }
}
