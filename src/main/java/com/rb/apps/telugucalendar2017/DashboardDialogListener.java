/*
 * Dismisses the wallet's pretty dialog when its callback fires, then asks the wallet to show an
 * interstitial, printing and swallowing any exception that call throws.
 */
package com.rb.apps.telugucalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class DashboardDialogListener implements PrettyDialogCallback {
    final DashboardWallet wallet;

    DashboardDialogListener(DashboardWallet dashboardWallet) {
        this.wallet = dashboardWallet;
    }

    @Override
    public void onClick() {
        this.wallet.prettyDialog.dismiss();
        try {
            this.wallet.showInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
