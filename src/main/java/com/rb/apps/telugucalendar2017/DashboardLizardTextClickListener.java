/*
 * Handles taps on the dashboard's lizard text by calling the wallet's openLizardAct, which starts
 * BalliActivity with the balli table.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so taps that arrive before the first click is handled are dropped and openLizardAct
 * runs once.
 */
class DashboardLizardTextClickListener extends DebouncingOnClickListener {
        /**
         * The binding is stored by the constructor, but doClick reads only dashboardWallet.
         */
        final DashboardWallet_ViewBinding viewBinding;
        final DashboardWallet dashboardWallet;

        DashboardLizardTextClickListener(DashboardWallet_ViewBinding viewBinding, DashboardWallet wallet) {
            this.viewBinding = viewBinding;
            dashboardWallet = wallet;
        }

            @Override
            public void doClick(View view) {

                dashboardWallet.openLizardAct();
            }
        }
