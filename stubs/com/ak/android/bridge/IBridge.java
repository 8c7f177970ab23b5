/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: the bridge to the SDK's loaded core.
 */
package com.ak.android.bridge;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;

import com.ak.android.engine.navvideo.NativeVideoAd;

public interface IBridge {

    void initSdk(Context context);

    ContentProvider getProvider();

    Object getVideoAdPlayer(Activity activity, NativeVideoAd nativeVideoAd, boolean showMuteButton);
}
