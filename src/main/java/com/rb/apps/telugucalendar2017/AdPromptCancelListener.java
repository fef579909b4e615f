/*
 * A PrettyDialog button callback that closes MainActivity's pretty dialog and then resets its ad
 * state, in that order.
 */
package com.rb.apps.telugucalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * PrettyDialog button callback that dismisses the pretty dialog and resets the ad state.
 */
class AdPromptCancelListener implements PrettyDialogCallback {
    /**
     * Held so that onClick can reach the activity's package-private prettyDialog and resetAdState.
     */
    final MainActivity activity;
    AdPromptCancelListener(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick() {
        // The dialog is dismissed first. If dismiss throws, resetAdState is not reached, because
        // there is no catch here.
        activity.prettyDialog.dismiss();
        activity.resetAdState();
    }
}
