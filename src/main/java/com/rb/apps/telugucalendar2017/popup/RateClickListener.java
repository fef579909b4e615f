package com.rb.apps.telugucalendar2017.popup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rb.apps.telugucalendar2017.state.AppContextHolder;

class RateClickListener implements View.OnClickListener {
    final SettingsPopupView popup;
    final String url;

    RateClickListener(SettingsPopupView popup, String url) {
        this.popup = popup;
        this.url = url;
    }

    /**
     * Opens the url from the update info in any app that handles ACTION_VIEW; with no such app it
     * only logs. The url is fixed when the popup is built.
     */
    public void onClick(View view) {
        try {
            AppContextHolder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
}
