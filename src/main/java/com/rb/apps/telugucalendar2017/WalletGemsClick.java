package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Bound click callback; every tap on its view calls wallet.openGems().
 */
class WalletGemsClick extends butterknife.a.b_2 {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletGemsClick(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void a(View view) {
        wallet.openGems();
    }
}
