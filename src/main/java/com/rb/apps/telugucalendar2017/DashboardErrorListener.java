/*
 * Volley error callback tied to a DashboardWallet; onErrorResponse has an empty body, so a failed
 * request changes nothing on screen.
 */
package com.rb.apps.telugucalendar2017;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DashboardErrorListener implements Response.ErrorListener {
  final DashboardWallet wallet;

  DashboardErrorListener(DashboardWallet wallet) {
    this.wallet = wallet;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
