/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: the splash ad's callbacks.
 */
package com.baidu.mobads;

public interface SplashAdListener {

    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();
}
