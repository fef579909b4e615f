/*
 * Debounced handler whose accepted taps call DashboardWallet.openGems, the same call
 * WalletGemsIconClick makes, so both bound views behave alike.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third binding to the same action; taps call wallet.openGems().
 */
class WalletGemsTextClick extends DebouncingOnClickListener {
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
