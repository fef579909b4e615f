/*
 * MaterialDialog button callback that closes the dialog and then calls the wallet's gotoRateUs.
 */
package com.rb.apps.telugucalendar2017;

class DashboardRateUsListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
        final DashboardWallet dashboardWallet;

        DashboardRateUsListener(DashboardWallet wallet) {
            dashboardWallet = wallet;
        }

        @Override
        public void onClick(com.afollestad.materialdialogs.MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
            // Dismissing first means the dialog is already closed when the wallet navigates.
            materialDialog.dismiss();
            dashboardWallet.gotoRateUs();
        }
    }
