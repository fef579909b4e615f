/*
 * Debounced click handler whose accepted taps call DashboardWallet.openRasiPhalalu; the base class
 * drops rapid repeats before doClick runs.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second binding with the same target; taps also call wallet.openRasiPhalalu().
 */
class WalletRasiPhalaluIconClick extends DebouncingOnClickListener {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletRasiPhalaluIconClick(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void doClick(View view) {
        wallet.openRasiPhalalu();
    }
}
