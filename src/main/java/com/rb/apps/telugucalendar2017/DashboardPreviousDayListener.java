/*
 * Click handler that moves the wallet's shared currentDate back one day and redraws that day
 * inside the given dialog. It counts the tap in AppSettings.tithiCount first.
 */
package com.rb.apps.telugucalendar2017;

import android.app.Dialog;
import android.view.View;

import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.util.Calendar;

class DashboardPreviousDayListener implements View.OnClickListener {
        final DashboardWallet dashboardWallet;
        final Dialog dialog;

        DashboardPreviousDayListener(DashboardWallet wallet, Dialog d) {
            dashboardWallet = wallet;
            dialog = d;
        }

        @Override
        public void onClick(View v) {
            AppSettings.tithiCount++;
            dashboardWallet.maybeLoadAd();
            // Adding -1 rolls back across month and year ends, so the 1st of a month goes to the
            // previous month's last day.
            dashboardWallet.currentDate.add(Calendar.DATE, -1);
            dashboardWallet.showRateUsIfNeeded();
            dashboardWallet.loadDayInDialog(dashboardWallet.currentDate.getTime(), dialog);
        }
    }
