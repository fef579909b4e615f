/*
 * Volley error callback for the config request. It writes the error to standard output and leaves
 * all activity state as it was.
 */
package com.rb.apps.telugucalendar2017;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed config fetch is only printed; no popup and no ad follow.
 */
class VolleyErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    VolleyErrorListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        System.out.println("==> config error " + error);
    }
}
