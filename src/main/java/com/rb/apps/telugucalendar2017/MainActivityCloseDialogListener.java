/*
 * Click handler for the exit button in the main activity's dialog.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Exit on the exit dialog: closes the dialog and leaves the app.
 */
class MainActivityCloseDialogListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityCloseDialogListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so it is no longer showing when the activity finishes.
        activity.dialog.dismiss();
        activity.finish();
    }
}
