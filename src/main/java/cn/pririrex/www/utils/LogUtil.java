/*
 * Sends error messages to Logcat under one tag.
 */
package cn.pririrex.www.utils;

import android.util.Log;

/**
 * The app's log: one tag for all its messages.
 */
public class LogUtil {
    private static final String TAG = "vipc";

    public static void e(String msg) {
        // A null message is logged as the text "null".
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
