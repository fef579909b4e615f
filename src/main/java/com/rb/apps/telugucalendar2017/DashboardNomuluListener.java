/*
 * Butter Knife debounced click handler that forwards a tap to the wallet's launchNomulu, dropping
 * further taps until it re-enables itself on the main thread.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

class DashboardNomuluListener extends butterknife.internal.DebouncingOnClickListener {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    DashboardNomuluListener(DashboardWallet_ViewBinding binding, DashboardWallet dashboardWallet) {
        this.binding = binding;
        this.wallet = dashboardWallet;
    }

    @Override
    public void doClick(View view) {
        this.wallet.launchNomulu();
    }
}
