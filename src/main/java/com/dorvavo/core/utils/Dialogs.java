/*
 * Shows an indeterminate, non-cancelable loading dialog and later dismisses it. The static field
 * holds only the most recently shown dialog.
 */
package com.dorvavo.core.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class Dialogs {

    private static ProgressDialog sLoadingDialog;

    public static void showLoadingDialog(Activity activity) {
        sLoadingDialog = ProgressDialog.show(activity, null, null, true, false);
    }

    public static void hideLoadingDialog() {
        sLoadingDialog.dismiss();
    }
}
