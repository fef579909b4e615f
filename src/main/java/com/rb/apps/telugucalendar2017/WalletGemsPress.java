package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * A third binding to the same action; taps call wallet.openGems().
 */
class WalletGemsPress extends butterknife.a.b_2 {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletGemsPress(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void a(View view) {
        wallet.openGems();
    }
}
