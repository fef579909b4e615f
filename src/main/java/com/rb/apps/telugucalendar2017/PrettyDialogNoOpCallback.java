package com.rb.apps.telugucalendar2017;

class PrettyDialogNoOpCallback implements libs.mjn.prettydialog.h {

    final CalendarFragment owner;

    PrettyDialogNoOpCallback(CalendarFragment owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, so this dialog action has no effect.
     */
    @Override
    public void a() {

    }
}
