/*
 * Forwards each ad-loader call to the wrapped DynamicObject as a distinct integer command, adding
 * the extras map or keyword set as the argument where the method has one, and does nothing when
 * the bridge is null.
 */
package com.ak.android.engine.navbase;

import com.ak.android.bridge.DynamicObject;

import java.util.HashMap;
import java.util.HashSet;

public class NativeAdLoaderBridge implements NativeAdLoader {

    /**
     * May be null; each method checks it before invoking. It is protected so subclasses can send
     * further commands.
     */
    protected final DynamicObject bridge;

    public NativeAdLoaderBridge(DynamicObject bridge) {
        this.bridge = bridge;
    }

    @Override
    public void destroy() {
        if (bridge != null) {
            bridge.invoke(53002);
        }
    }

    @Override
    public void loadAds() {
        if (bridge != null) {
            bridge.invoke(53001);
        }
    }

    @Override
    public void setExtras(HashMap<String, String> extras) {
        if (bridge != null) {
            bridge.invoke(53004, extras);
        }

    }

    @Override
    public void setKeyWords(HashSet<String> keyWords) {
        if (bridge != null) {
            bridge.invoke(53003, keyWords);
        }
    }
}
