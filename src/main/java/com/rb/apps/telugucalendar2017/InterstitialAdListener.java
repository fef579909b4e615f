package com.rb.apps.telugucalendar2017;

import com.google.android.gms.ads.AdListener;
import com.rb.apps.telugucalendar2017.state.AppSettings;

class InterstitialAdListener extends AdListener {
    final CalendarFragment owner;

    InterstitialAdListener(CalendarFragment owner) {

        this.owner = owner;

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load only prints the code and clears the shared isLoading flag.
        try {
            System.out.println("##failed to load" + errorCode);
            AppSettings.isLoading = false;
        } catch (Exception e) {
        }
    }

    /**
     * On this callback the fragment rechecks whether its ad is ready.
     */
    @Override
    public void onAdLoaded() {
        owner.checkAdReady();
    }
}
