/*
 * Native ad callback for the main screen. It replaces the activity's held ad, builds a new ad view
 * and puts it in the fl_adplaceholder frame.
 */
package com.rb.apps.telugucalendar2017;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the main screen's native ad in its frame, releasing the one it replaces.
 */
class MainNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity activity;

    MainNativeAdLoadedListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroying the old ad before the field is overwritten keeps only the newest ad alive. On
        // the first load the field is null and nothing is destroyed.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified, null);
        // populateMediaNativeAdView fills the view before it is attached to the frame.
        activity.populateMediaNativeAdView(unifiedNativeAd, adView);
        // Clearing first leaves one ad view in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
