/*
 * Handles a successful image download for a SettingsPopupView. The bitmap, wrapped with the
 * popup's resources, becomes its background, and the rate button is made visible whatever the
 * showOk flag set.
 */
package com.rb.apps.telugucalendar2017.popup;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.android.volley.Response;

class BitmapResponseListener implements Response.Listener<Bitmap> {
    final SettingsPopupView popup;

    BitmapResponseListener(SettingsPopupView popup) {
        this.popup = popup;
    }

    public void onResponse(Bitmap response) {
        BitmapDrawable d = new BitmapDrawable(popup.getResources(), response);
        popup.setBackground(d);
        popup.rateButton.setVisibility(View.VISIBLE);
    }
}
