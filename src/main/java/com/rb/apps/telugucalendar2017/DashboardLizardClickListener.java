/*
 * Click handler for the lizard card: ButterKnife's DebouncingOnClickListener drops rapid repeat
 * clicks, and doClick passes each accepted click to the wallet's openLizardAct, whichever view was
 * clicked.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DashboardLizardClickListener extends DebouncingOnClickListener {
  final DashboardWallet_ViewBinding binding;

  final DashboardWallet wallet;

  DashboardLizardClickListener(DashboardWallet_ViewBinding binding,
      DashboardWallet target) {
    this.binding = binding;
    this.wallet = target;
  }

  @Override
  public void doClick(View view) {
    this.wallet.openLizardAct();
  }
}
