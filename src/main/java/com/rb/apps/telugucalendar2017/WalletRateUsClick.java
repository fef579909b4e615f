/*
 * ButterKnife debounced click listener that calls the wallet's showRateUsDialog; the base class
 * drops further clicks that arrive before the current one has been handled.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletRateUsClick extends DebouncingOnClickListener {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletRateUsClick(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void doClick(View view) {
        wallet.showRateUsDialog();
    }
}
