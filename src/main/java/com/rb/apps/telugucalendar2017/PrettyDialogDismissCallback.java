/*
 * Dialog button callback for CalendarFragment that closes its pretty dialog and then calls
 * toggleMode.
 */
package com.rb.apps.telugucalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class PrettyDialogDismissCallback implements PrettyDialogCallback {

    final CalendarFragment owner;

    PrettyDialogDismissCallback(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.prettyDialog.dismiss();

        // Runs after the dismiss, so the dialog is already closed when the mode changes.
        owner.toggleMode();
    }
}
