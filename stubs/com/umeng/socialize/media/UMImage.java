/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves: an image to share.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int resId) {
    }
}
