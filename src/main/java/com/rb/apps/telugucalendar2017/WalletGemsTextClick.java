package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * A third binding to the same action; taps call wallet.openGems().
 */
class WalletGemsTextClick extends butterknife.internal.DebouncingOnClickListener {
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;

    WalletGemsTextClick(DashboardWallet_ViewBinding binding, DashboardWallet wallet) {
        this.binding = binding;
        this.wallet = wallet;
    }

    @Override
    public void doClick(View view) {
        wallet.openGems();
    }
}
