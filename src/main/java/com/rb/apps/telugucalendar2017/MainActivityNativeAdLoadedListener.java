/*
 * Native ad callback for the main activity's exit dialog. It builds a new ad view for each ad it
 * receives.
 */
package com.rb.apps.telugucalendar2017;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the exit dialog's native ad in the dialog's frame.
 */
class MainActivityNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity activity;

    MainActivityNativeAdLoadedListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The frame is looked up in the dialog, not the activity, so the dialog must already exist
        // when the ad arrives.
        FrameLayout frameLayout = (FrameLayout) activity.dialog.findViewById(R.id.fl_dialog_ad);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified, null);
        // Filled through MainActivity's static populateDialogNativeAd before it is attached.
        MainActivity.populateDialogNativeAd(activity, unifiedNativeAd, adView);
        // Clearing first leaves exactly one ad view in the frame after each load.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
