package com.rb.apps.telugucalendar2017;

import android.content.DialogInterface;

/**
 * Listener that dismisses the pretty dialog and toggles the fragment's mode
 */
class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    final CalendarFragment owner;
    DialogDismissListener2(CalendarFragment owner){
        this.owner=owner;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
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
