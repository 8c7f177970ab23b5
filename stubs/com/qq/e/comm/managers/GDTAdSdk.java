/*
 * Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the SDK is not rebuilt, so init
 * does nothing.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
