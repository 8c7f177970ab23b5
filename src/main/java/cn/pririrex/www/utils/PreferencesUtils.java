/*
 * Every call opens the same named preferences file in private mode and reads or writes one key.
 * Writes and remove use commit, so they block until the change is on disk and return whether that
 * succeeded.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file.
 */
public class PreferencesUtils {
    /**
     * Public so other code can open the same file. Renaming it leaves every stored setting behind
     * in the old file.
     */
    public static final String PREFERENCE_NAME = "vipc_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit is synchronous, so a call on the main thread waits for the disk write.
        return getPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * The stored string, or null when none is stored.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        // SharedPreferences throws ClassCastException when the key holds another type, for example
        // an int written by putInt.
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return getPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Same type rule: reading a key written by putString or putBoolean throws
        // ClassCastException rather than returning the default.
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean remove(Context context, String key) {
        return getPreferences(context).edit().remove(key).commit();
    }
}
