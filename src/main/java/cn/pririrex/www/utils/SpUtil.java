/*
 * Works like PreferencesUtils but on a separate file, so its keys never clash with the settings
 * file.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Device-level values (such as the generated device id) kept in their own preferences file.
 */
public class SpUtil {
    private static final String SP_NAME = "vipc_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background. A getString right
        // after sees the new value, but the caller learns nothing about disk failures.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getSp(context).getString(key, defaultValue);
    }
}
