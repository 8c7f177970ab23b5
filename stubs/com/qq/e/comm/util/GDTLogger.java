/*
 * Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: its logger, written to logcat.
 */
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    private static final String TAG = "GDTLogger";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
