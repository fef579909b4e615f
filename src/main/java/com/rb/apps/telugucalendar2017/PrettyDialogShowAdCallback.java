/*
 * Dialog button callback that first dismisses CalendarFragment's prettyDialog and then asks the
 * same fragment for its interstitial. It reads the fragment's fields at click time, so
 * prettyDialog must be set by then.
 */
package com.rb.apps.telugucalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class PrettyDialogShowAdCallback implements PrettyDialogCallback {

    final CalendarFragment owner;

    PrettyDialogShowAdCallback(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {

        owner.prettyDialog.dismiss();

        // The dialog is already closed; any exception from showInterstitial is printed and
        // swallowed.
        try {
            owner.showInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
