package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Bound click callback; every tap on its view calls wallet.openRasiPhalalu().
 */
class WalletRasiPhalaluClick extends butterknife.internal.DebouncingOnClickListener {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletRasiPhalaluClick(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void doClick(View view) {
        wallet.openRasiPhalalu();
    }
}
