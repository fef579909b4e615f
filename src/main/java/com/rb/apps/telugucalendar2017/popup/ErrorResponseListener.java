package com.rb.apps.telugucalendar2017.popup;

import c.b.a.s;
import c.b.a.x;

class ErrorResponseListener implements s.a_2 {
    final SettingsPopupView popup;

    ErrorResponseListener(SettingsPopupView popup) {
        this.popup = popup;
    }

    /**
     * A failed load only prints the error, and the popup keeps its transparent background.
     */
    public void onErrorResponse(x error) {
        System.out.println("==> Error " + error);
    }
}
