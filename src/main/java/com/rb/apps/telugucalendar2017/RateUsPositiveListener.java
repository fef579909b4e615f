/*
 * MaterialDialog button callback that ignores its dialog and button arguments and calls
 * MainActivity.gotoRateUs on the activity given at construction.
 */
package com.rb.apps.telugucalendar2017;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Rate opens the store and records the rating (gotoRateUs).
 */
class RateUsPositiveListener implements MaterialDialog.SingleButtonCallback {
    final MainActivity activity;

    RateUsPositiveListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.gotoRateUs();
    }
}
