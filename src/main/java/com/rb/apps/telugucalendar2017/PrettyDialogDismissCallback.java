package com.rb.apps.telugucalendar2017;

class PrettyDialogDismissCallback implements libs.mjn.prettydialog.h {

    final CalendarFragment owner;

    PrettyDialogDismissCallback(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // The dialog is closed before toggleMode runs, so the mode changes with it gone.
        owner.prettyDialog.dismiss();

        owner.toggleMode();
    }
}
