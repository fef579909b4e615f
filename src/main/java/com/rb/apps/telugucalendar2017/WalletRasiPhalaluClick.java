package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Bound click callback; every tap on its view calls wallet.openRasiPhalalu().
 */
class WalletRasiPhalaluClick extends butterknife.a.b_2 {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletRasiPhalaluClick(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void a(View view) {
        wallet.openRasiPhalalu();
    }
}
