/*
 * Volley string listener that prints each response and shows its text in the fragment's history
 * view.
 */
package com.rb.apps.telugucalendar2017;

import com.android.volley.Response;

class VolleyTextResponseListener implements Response.Listener<String> {
    final CalendarFragment owner;

    VolleyTextResponseListener(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        System.out.println("==> ** response " + response);
        // Each response replaces the earlier text rather than adding to it.
        owner.historyView.setText(response);
    }
}
