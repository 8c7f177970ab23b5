/*
 * Dismisses a loading dialog only when it exists and is showing; a null dialog is ignored.
 */
package cai88.views;

import android.app.ProgressDialog;

/**
 * Helpers for the loading dialogs of the list pages.
 */
public class ProgressView {

    public static void dismissProgress(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
