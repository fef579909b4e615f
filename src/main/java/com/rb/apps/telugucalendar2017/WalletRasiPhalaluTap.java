package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * A second binding with the same target; taps also call wallet.openRasiPhalalu().
 */
class WalletRasiPhalaluTap extends butterknife.a.b_2 {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletRasiPhalaluTap(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void a(View view) {
        wallet.openRasiPhalalu();
    }
}
