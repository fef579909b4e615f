/*
 * Interstitial ad listener for the main activity. A loaded ad calls showAdIfLoaded, and a failed
 * load prints the error code and clears the shared AppSettings.isLoading flag. A close only prints
 * a message, and clicks and opens do nothing.
 */
package com.rb.apps.telugucalendar2017;

import com.rb.apps.telugucalendar2017.state.AppSettings;

class MainInterstitialListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainInterstitialListener(MainActivity a) {
        activity = a;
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

    @Override
    public void onAdLoaded() {
        // Whether the ad is shown is decided by the activity.
        activity.showAdIfLoaded();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {

        System.out.println("Ad closed::");
    }
}
