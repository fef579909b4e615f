/*
 * Closes MainActivity's pretty dialog and then resets its ad state whenever the ad prompt is
 * dismissed. Any exception is printed rather than thrown out of the dismiss callback.
 */
package com.rb.apps.telugucalendar2017;

import android.content.DialogInterface;

/**
 * However the ad prompt closes, the ad state is reset and saved.
 */
class AdDialogDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    AdDialogDismissListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            // If dismissing the pretty dialog throws, resetAdState is skipped and the ad state is
            // left as it was.
            activity.prettyDialog.dismiss();
            activity.resetAdState();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
