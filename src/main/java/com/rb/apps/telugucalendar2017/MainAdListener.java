/*
 * Ad listener for the main activity whose load failures are ignored, while other callbacks keep
 * AdListener's behavior.
 */
package com.rb.apps.telugucalendar2017;

class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
