/*
 * Handles taps on the dashboard's festival text by calling the wallet's openFestivalAct, which
 * starts FestivalListActivity.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another binding that opens the festival screen; the debouncing base class drops rapid repeat
 * taps.
 */
class DashboardFestivalTextListener extends DebouncingOnClickListener {
    /**
     * The binding is kept but never read; only the wallet is used on click.
     */
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    DashboardFestivalTextListener(DashboardWallet_ViewBinding binding, DashboardWallet dashboardWallet) {
        this.binding = binding;
        this.wallet = dashboardWallet;
    }

    @Override
    public void doClick(View view) {
        this.wallet.openFestivalAct();
    }
}
