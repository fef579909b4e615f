package com.rb.apps.telugucalendar2017;

class DashboardRateUsListener implements c.a.a.l.j {
        final DashboardWallet dashboardWallet;

        DashboardRateUsListener(DashboardWallet wallet) {
            dashboardWallet = wallet;
        }

        /**
         * Dismisses the dialog first, so it is closed whatever gotoRateUs then does.
         */
        @Override
        public void a(c.a.a.l materialDialog, c.a.a.c_2 dialogAction) {
            materialDialog.dismiss();
            dashboardWallet.gotoRateUs();
        }
    }
