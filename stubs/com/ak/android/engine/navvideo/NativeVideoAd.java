/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: one video ad.
 */
package com.ak.android.engine.navvideo;

public interface NativeVideoAd {
}
