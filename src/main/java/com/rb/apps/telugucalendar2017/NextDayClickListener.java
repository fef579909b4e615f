/*
 * Click handler made by the dashboard view binding. Each accepted tap goes straight to showNextDay
 * on the wallet, which does the work.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Moves the dashboard to the next day; the debouncing base class drops rapid repeat taps.
 */
class NextDayClickListener extends DebouncingOnClickListener {
    final DashboardWallet_ViewBinding binding;
    /**
     * Only this reference is used by doClick.
     */
    final DashboardWallet wallet;

    NextDayClickListener(DashboardWallet_ViewBinding binding, DashboardWallet dashboardWallet) {
        this.binding = binding;
        this.wallet = dashboardWallet;
    }

    @Override
    public void doClick(View view) {
        this.wallet.showNextDay();
    }
}
