/*
 * Volley error callback for requests made from the calendar fragment. It holds the fragment, and a
 * failed request produces no output, log or retry.
 */
package com.rb.apps.telugucalendar2017;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HistoryErrorListener implements Response.ErrorListener {
    final CalendarFragment owner;

    HistoryErrorListener(CalendarFragment owner) {
        this.owner = owner;
    }

    /**
     * Request errors are ignored; nothing in the fragment changes.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
