/*
 * Handles a failed image download by printing the error; the popup keeps its earlier background
 * and rate button visibility.
 */
package com.rb.apps.telugucalendar2017.popup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorResponseListener implements Response.ErrorListener {
    final SettingsPopupView popup;

    ErrorResponseListener(SettingsPopupView popup) {
        this.popup = popup;
    }

    public void onErrorResponse(VolleyError error) {
        System.out.println("==> Error " + error);
    }
}
