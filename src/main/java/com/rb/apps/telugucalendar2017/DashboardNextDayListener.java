/*
 * Click handler that moves the wallet's shared currentDate forward one day and redraws that day
 * inside the given dialog. It counts the tap in AppSettings.tithiCount first.
 */
package com.rb.apps.telugucalendar2017;

import android.app.Dialog;
import android.view.View;

import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.util.Calendar;

class DashboardNextDayListener implements View.OnClickListener {
        final DashboardWallet dashboardWallet;
        final Dialog dialog;

        DashboardNextDayListener(DashboardWallet wallet, Dialog d) {
            dashboardWallet = wallet;
            dialog = d;
        }

        @Override
        public void onClick(View v) {
            AppSettings.tithiCount++;
            dashboardWallet.maybeLoadAd();
            // Calendar.add rolls over month and year ends, so the last day of a month moves to the
            // 1st of the next.
            dashboardWallet.currentDate.add(Calendar.DATE, 1);
            dashboardWallet.showRateUsIfNeeded();
            dashboardWallet.loadDayInDialog(dashboardWallet.currentDate.getTime(), dialog);
        }
    }
