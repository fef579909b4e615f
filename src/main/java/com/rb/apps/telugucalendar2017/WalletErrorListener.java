/*
 * Volley error callback built with a DashboardWallet. Its body is empty, so a failed request
 * triggers nothing from this listener.
 */
package com.rb.apps.telugucalendar2017;

class WalletErrorListener implements com.android.volley.Response.ErrorListener {
            final DashboardWallet dashboardWallet;

            WalletErrorListener(DashboardWallet wallet) {
                dashboardWallet = wallet;
            }

            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
            }
        }
