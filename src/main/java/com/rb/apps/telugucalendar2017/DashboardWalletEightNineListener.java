/*
 * Handles taps on the dashboard's eight-nine card by calling the wallet's openEightNine, which
 * starts AshtamiNavamiActivity.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Opens the ashtami-navami screen through the wallet; the debouncing base class drops rapid repeat taps.
 */
class DashboardWalletEightNineListener extends DebouncingOnClickListener {
    /**
     * The binding is stored, but only the wallet is used when a click arrives.
     */
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    DashboardWalletEightNineListener(DashboardWallet_ViewBinding binding, DashboardWallet dashboardWallet) {
        this.binding = binding;
        this.wallet = dashboardWallet;
    }

    @Override
    public void doClick(View view) {
        this.wallet.openEightNine();
    }
}
