/*
 * Dialog button handler that opens AppSettings.playStoreUrl with an ACTION_VIEW intent, started
 * from the activity given at construction.
 */
package com.rb.apps.telugucalendar2017;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.rb.apps.telugucalendar2017.state.AppSettings;

/**
 * Yes on the update reminder opens the store page.
 */
class UpdateYesListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    UpdateYesListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The URL is read at click time, so the value current when the button is pressed is the
        // one opened.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.playStoreUrl)));
    }
}
