/*
 * Dialog button callback whose click does nothing; it only holds the CalendarFragment it was built
 * with.
 */
package com.rb.apps.telugucalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class PrettyDialogNoOpCallback implements PrettyDialogCallback {

    final CalendarFragment owner;

    PrettyDialogNoOpCallback(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {

    }
}
