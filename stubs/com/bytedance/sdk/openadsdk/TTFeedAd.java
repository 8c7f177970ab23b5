/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: one feed ad (the stand-in loads none).
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {

    int getImageMode();
}
