/*
 * Same forwarding as the lizard card handler, but registered on the lizard icon view; each
 * accepted, debounced click calls openLizardAct on the wallet passed in at construction.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DashboardLizardIconClickListener extends DebouncingOnClickListener {
  final DashboardWallet_ViewBinding binding;

  final DashboardWallet wallet;

  DashboardLizardIconClickListener(DashboardWallet_ViewBinding binding,
      DashboardWallet target) {
    this.binding = binding;
    this.wallet = target;
  }

  @Override
  public void doClick(View view) {
    this.wallet.openLizardAct();
  }
}
