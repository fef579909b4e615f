/*
 * Handles taps on the rate-us card by calling the wallet's gotoRateUs, which opens the store and
 * records the rating when online.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The wallet's rate-us action runs on each click that the butterknife base class lets through its
 * debounce.
 */
class DashboardWalletRateUsCardListener extends DebouncingOnClickListener {
    /**
     * The binding is kept, but doClick never reads it.
     */
    final DashboardWallet_ViewBinding binding;
    final DashboardWallet wallet;
    DashboardWalletRateUsCardListener(DashboardWallet_ViewBinding binding, DashboardWallet wallet){
        this.binding=binding;
        this.wallet=wallet;
    }
    @Override
    public void doClick(View view) {
        wallet.gotoRateUs();
    }
}
