/*
 * Closes the popup on click by calling PopupHelper.hidePopup, which animates out whatever the
 * shared container holds; the stored popup is not used.
 */
package com.rb.apps.telugucalendar2017.popup;

import android.view.View;

import com.rb.apps.telugucalendar2017.helpers.PopupHelper;

class CloseClickListener implements View.OnClickListener {
    final SettingsPopupView popup;

    CloseClickListener(SettingsPopupView popup) {
        this.popup = popup;
    }

    public void onClick(View view) {
        PopupHelper.hidePopup();
    }
}
