/*
 * On click, calls dismiss on the SettingsPopupView the listener was built with.
 */
package com.rb.apps.telugucalendar2017.popup;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SettingsPopupView popup;

    DismissClickListener(SettingsPopupView popup) {
        this.popup = popup;
    }

    public void onClick(View view) {
        popup.dismiss();
    }
}
