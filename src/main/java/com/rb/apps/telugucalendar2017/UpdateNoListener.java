/*
 * Dialog button handler whose only effect is dismissing the dialog it is given; the button index
 * is not read.
 */
package com.rb.apps.telugucalendar2017;

import android.content.DialogInterface;

/**
 * No on the update reminder only closes it.
 */
class UpdateNoListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    UpdateNoListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
