/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.rb.apps.telugucalendar2017;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    DialogDismissClickListener(MainActivity a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
