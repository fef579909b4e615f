package com.rb.apps.telugucalendar2017;

class MainAdListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    MainAdListener(MainActivity a) {
        this.activity = a;
    }

    /**
     * Load failures are ignored here; the error code is not used.
     */
    @Override
    public void a(int errorCode) {
    }
}
