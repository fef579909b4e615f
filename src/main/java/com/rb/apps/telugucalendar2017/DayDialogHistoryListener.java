/*
 * Volley success callback for a history request. It logs the raw String body, then puts it into
 * the historyData view of the dialog given at construction, so that dialog must already have its
 * content set when the response arrives.
 */
package com.rb.apps.telugucalendar2017;

import android.app.Dialog;
import android.widget.TextView;

/**
 * Receives a String response and writes it into the dialog's history text view.
 */
class DayDialogHistoryListener implements com.android.volley.Response.Listener<String> {
            final DashboardWallet dashboardWallet;
            /**
             * Dialog whose historyData view receives the text. The view is looked up when the
             * response arrives, not when this listener is built.
             */
            final Dialog dialog;

            DayDialogHistoryListener(DashboardWallet wallet, Dialog _dialog) {
                dashboardWallet = wallet;
                dialog = _dialog;
            }

            /**
             * Logs the whole response, then shows it in the dialog's historyData view. A missing
             * view or one that isn't a TextView is caught and only printed.
             */
            @Override
            public void onResponse(String response) {
                System.out.println("==> ** response " + response);
                try {
                    TextView tv = (TextView) dialog.findViewById(R.id.historyData);
                    tv.setText(response);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
