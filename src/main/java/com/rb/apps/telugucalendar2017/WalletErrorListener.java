package com.rb.apps.telugucalendar2017;

class WalletErrorListener implements c.b.a.s.a_2 {
            final DashboardWallet dashboardWallet;

            WalletErrorListener(DashboardWallet wallet) {
                dashboardWallet = wallet;
            }

            /**
             * Errors are swallowed, so nothing is shown and the wallet is not told.
             */
            @Override
            public void onErrorResponse(c.b.a.x error) {
            }
        }
