/*
 * Volley success callback. The response body goes unchanged to MainActivity.handleConfigResponse,
 * and this class keeps no state of its own.
 */
package com.rb.apps.telugucalendar2017;

import com.android.volley.Response;

/**
 * Hands the config JSON text to the activity.
 */
class VolleyResponseListener implements Response.Listener<String> {
    final MainActivity activity;

    VolleyResponseListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onResponse(String response) {
        activity.handleConfigResponse(response);
    }
}
