/*
 * One static helper: any exception from finishing is printed and swallowed, so the caller always
 * returns normally.
 */
package cn.pririrex.www.application;

import android.app.Activity;

/**
 * Ends the app from its main screen.
 */
public class AppManager {

    /**
     * Finishes the given activity together with every activity below it in the task.
     */
    public static void AppExit(Activity activity) {
        try {
            activity.finishAffinity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
