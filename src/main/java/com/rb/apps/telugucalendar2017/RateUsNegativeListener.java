/*
 * MaterialDialog button callback that ignores which button fired and hands control to
 * MainActivity.gotoMore. It holds only the activity passed in.
 */
package com.rb.apps.telugucalendar2017;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * More opens the developer's page (gotoMore).
 */
class RateUsNegativeListener implements MaterialDialog.SingleButtonCallback {
    final MainActivity activity;

    RateUsNegativeListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.gotoMore();
    }
}
