/*
 * Callback for a loaded unified native ad. It swaps the new ad into the events fragment's nativeAd
 * field and inflates the ad_unified layout. The fragment fills that layout, and it is shown as the
 * only child of the fl_banner_events frame inside the view given at construction.
 */
package com.rb.apps.telugucalendar2017;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

// LISTENER FOR AD LOAD COMPLETION.
    class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        final EventsTabFragment eventsFragment;
        final View eventsFragmentView;

        NativeAdLoadedListener(EventsTabFragment fragment, View view) {
            eventsFragment = fragment;
            eventsFragmentView = view;
        }

        @Override
        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            // A detached fragment has no context to inflate with, so the ad is not shown but released.
            if (eventsFragment.getContext() == null) {
                unifiedNativeAd.destroy();
                return;
            }
            // Show the ad.
            if (eventsFragment.nativeAd != null) {
                // Destroying the previous ad before replacing the reference leaves the fragment
                // holding a single live ad.
                eventsFragment.nativeAd.destroy();
            }
            eventsFragment.nativeAd = unifiedNativeAd;
            FrameLayout frameLayout = (FrameLayout) eventsFragmentView.findViewById(R.id.fl_banner_events);
            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(eventsFragment.getContext()).inflate(R.layout.ad_unified, null);
            // The ad view is filled before it is attached to the frame.
            eventsFragment.populateNativeAd(unifiedNativeAd, adView);
            // Clearing the frame first leaves only the newest ad view on screen.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

        }
    }
