/*
 * Handles taps on the dashboard's raasi table card by calling the wallet's openRaasiTable, which
 * starts RaasiActivity.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Opens the raasi screen from the raasi table card; the debouncing base class drops rapid repeat taps.
 */
class DashboardRaasiTableCardListener extends DebouncingOnClickListener {
    /**
     * The binding is kept but never read on click.
     */
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    DashboardRaasiTableCardListener(DashboardWallet_ViewBinding binding, DashboardWallet dashboardWallet) {
        this.binding = binding;
        this.wallet = dashboardWallet;
    }

    @Override
    public void doClick(View view) {
        this.wallet.openRaasiTable();
    }
}
