/*
 * Stores the four login fields as separate string entries in the shared settings file through
 * PreferencesUtils. readPassword returns them in the order savePassword takes them, so callers
 * index the array as 0 mobile, 1 password, 2 message code, 3 nutk.
 */
package cn.pririrex.www.utils;

import android.content.Context;

/**
 * Keeps the last account used to sign in, for the auto login and to prefill the login forms:
 * mobile, password, message code and nutk (the long-lived login token).
 */
public class PasswordHelp {
    /**
     * These key names identify the stored entries. Renaming one leaves the value saved under the
     * old name unread.
     */
    private static final String KEY_MOBILE = "account_mobile";
    private static final String KEY_PASSWORD = "account_password";
    private static final String KEY_MESSAGE_CODE = "account_message_code";
    private static final String KEY_NUTK = "account_nutk";

    /**
     * Always four entries: mobile, password, message code, nutk ("" for any not stored).
     */
    public static String[] readPassword(Context context) {
        return new String[]{
                PreferencesUtils.getString(context, KEY_MOBILE, ""),
                PreferencesUtils.getString(context, KEY_PASSWORD, ""),
                PreferencesUtils.getString(context, KEY_MESSAGE_CODE, ""),
                PreferencesUtils.getString(context, KEY_NUTK, "")};
    }

    public static void savePassword(Context context, String mobile, String password, String messageCode, String nutk) {
        // Null is stored as "", so a later read cannot tell a cleared field from one never saved.
        // Each putString commits on its own, so the four writes are not a single update.
        PreferencesUtils.putString(context, KEY_MOBILE, mobile == null ? "" : mobile);
        PreferencesUtils.putString(context, KEY_PASSWORD, password == null ? "" : password);
        PreferencesUtils.putString(context, KEY_MESSAGE_CODE, messageCode == null ? "" : messageCode);
        PreferencesUtils.putString(context, KEY_NUTK, nutk == null ? "" : nutk);
    }
}
