/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: an empty banner; the load it starts
 * on creation answers onAdFailed.
 */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private AdViewListener mListener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        // Posted on the main looper, so a listener set right after creation hears it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onAdFailed("no ad");
            }
        });
    }

    public void setListener(AdViewListener listener) {
        mListener = listener;
    }

    public void destroy() {
        mListener = null;
    }
}
