/*
 * Fills a PrettyDialog button's callback slot with an empty action, so pressing that button runs
 * no code from this class.
 */
package com.rb.apps.telugucalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * PrettyDialog button callback that does nothing.
 */
class NoOpPrettyDialogListener implements PrettyDialogCallback {
    final MainActivity activity;
    NoOpPrettyDialogListener(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick() {
    }
}
