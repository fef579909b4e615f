/*
 * Debounced click handler whose accepted taps call DashboardWallet.openGems. It holds only the
 * binding and wallet given to its constructor.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another bound callback to the same action; taps call wallet.openGems().
 */
class WalletGemsIconClick extends DebouncingOnClickListener {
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
