package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Another bound callback to the same action; taps call wallet.openGems().
 */
class WalletGemsIconClick extends butterknife.internal.DebouncingOnClickListener {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletGemsIconClick(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void doClick(View view) {
        wallet.openGems();
    }
}
