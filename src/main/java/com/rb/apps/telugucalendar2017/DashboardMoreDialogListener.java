package com.rb.apps.telugucalendar2017;

class DashboardMoreDialogListener implements c.a.a.l.j {
        final DashboardWallet dashboardWallet;

        DashboardMoreDialogListener(DashboardWallet wallet) {
            dashboardWallet = wallet;
        }

        /**
         * Dismisses the dialog first, so it is closed whatever gotoMore then does.
         */
        @Override
        public void a(c.a.a.l materialDialog, c.a.a.c_2 dialogAction) {
            materialDialog.dismiss();
            dashboardWallet.gotoMore();
        }
    }
