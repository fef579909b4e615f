package com.rb.apps.telugucalendar2017;

import com.rb.apps.telugucalendar2017.state.AppSettings;

class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
    final CalendarFragment owner;

    InterstitialAdListener(CalendarFragment owner) {

        this.owner = owner;

    }

    @Override
    public void a(int errorCode) {
        // A failed load only prints the code and clears the shared adLoaded flag.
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
    public void d() {
        owner.checkAdReady();
    }
}
