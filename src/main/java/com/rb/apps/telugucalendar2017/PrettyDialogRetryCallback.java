package com.rb.apps.telugucalendar2017;

class PrettyDialogRetryCallback implements libs.mjn.prettydialog.h {

    final CalendarFragment owner;

    PrettyDialogRetryCallback(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {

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
