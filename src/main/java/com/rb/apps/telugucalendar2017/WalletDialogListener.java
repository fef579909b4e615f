/*
 * Dialog button callback tied to a DashboardWallet; a click performs no action.
 */
package com.rb.apps.telugucalendar2017;

class WalletDialogListener implements libs.mjn.prettydialog.PrettyDialogCallback {
  final DashboardWallet wallet;

  WalletDialogListener(DashboardWallet wallet) {
    this.wallet = wallet;
  }

  @Override
  public void onClick() {
  }
}
