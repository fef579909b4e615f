package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * A third binding to the same action; taps call wallet.openGems().
 */
class WalletGemsPress extends butterknife.internal.DebouncingOnClickListener {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletGemsPress(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void doClick(View view) {
        wallet.openGems();
    }
}
