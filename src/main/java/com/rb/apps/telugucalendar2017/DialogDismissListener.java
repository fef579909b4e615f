/*
 * Click handler that dismisses the Dialog passed to its constructor. The clicked view itself is
 * ignored.
 */
package com.rb.apps.telugucalendar2017;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
        final DashboardWallet dashboardWallet;
        final Dialog dialog;

        DialogDismissListener(DashboardWallet wallet, Dialog d) {
            dashboardWallet = wallet;
            dialog = d;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
