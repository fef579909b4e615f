/*
 * Volley success callback that prints the response text and shows it in the wallet's historyData
 * TextView; any failure, such as the view lookup returning null, is caught and printed.
 */
package com.rb.apps.telugucalendar2017;

import android.widget.TextView;

import com.android.volley.Response;

class HistoryResponseListener implements Response.Listener<String> {
  final DashboardWallet wallet;

  HistoryResponseListener(DashboardWallet wallet) {
    this.wallet = wallet;
  }

  @Override
  public void onResponse(String response) {
    System.out.println("==> ** response " + response);
    try {
      TextView historyData = (TextView) wallet.findViewById(com.rb.apps.telugucalendar2017.R.id.historyData);
      historyData.setText(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
