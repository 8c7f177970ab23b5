/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: the SDK's landing page activity;
 * its theme setting has nothing to act on.
 */
package com.baidu.mobads;

import android.app.Activity;

public class AppActivity extends Activity {

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
    }

    public enum ActionBarColorTheme {
        ACTION_BAR_RED_THEME
    }
}
