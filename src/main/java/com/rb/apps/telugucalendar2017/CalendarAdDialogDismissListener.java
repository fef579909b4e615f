/*
 * Reacts to the dismissal of a CalendarFragment dialog by closing the fragment's pretty dialog and
 * then calling its toggleMode. Both are reached through the held fragment reference.
 */
package com.rb.apps.telugucalendar2017;

import android.content.DialogInterface;

/**
 * Listener that dismisses the pretty dialog and toggles the fragment's mode
 */
class CalendarAdDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The fragment whose package-private prettyDialog and toggleMode the dismiss handler calls.
     */
    final CalendarFragment owner;
    CalendarAdDialogDismissListener(CalendarFragment owner){
        this.owner=owner;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Printed to standard output on every dismiss, before either call is made.
        System.out.println("==> in dismiss");
        // toggleMode runs only if dismiss returns normally. Any exception is printed and the mode
        // stays unchanged.
        try{
            owner.prettyDialog.dismiss();
            owner.toggleMode();
        }catch (Exception err){
            err.printStackTrace();
        }
    }
}
