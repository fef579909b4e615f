/*
 * Receives each loaded native ad for the festival fragment and stores it on the fragment. It fills
 * a newly inflated ad view through the fragment's populateNativeAd and puts that view in the
 * fl_banner_fest frame inside the container view it was given.
 */
package com.rb.apps.telugucalendar2017;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class FestivalNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FestivalFragment owner;
    /**
     * The fragment's view. It is searched for the banner frame only when an ad arrives.
     */
    final View container;

    FestivalNativeAdLoadedListener(FestivalFragment owner, View container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd advertisedItem) {
        Context context = owner.getContext();

        // A detached fragment has no context, so the new ad is neither stored nor shown, only
        // released.
        if (context != null) {
            // The previous ad is released before its reference is overwritten, so only the newest
            // one stays held.
            if(owner.nativeAd!=null){
                //release leak ad
                owner.nativeAd.destroy();
            }
            // Kept on the fragment so the next load can destroy it before replacing it.
            owner.nativeAd = advertisedItem;

            // The frame is looked up at load time, so the container must still hold it when the ad
            // arrives.
            FrameLayout framenativeAdsLayout = (FrameLayout) container.findViewById(R.id.fl_banner_fest);
            // Inflated with a null parent, the view stays unattached until addView puts it in the
            // banner frame.
            UnifiedNativeAdView vn = (UnifiedNativeAdView) LayoutInflater.from(owner.getContext()).inflate(R.layout.ad_unified, null);
            // The view is filled before it is attached, so it never appears empty in the frame.
            owner.populateNativeAd(advertisedItem, vn);
            // Remove any views from the native ad view layout container.
            // Display the native ad view.
            framenativeAdsLayout.removeAllViews();
            framenativeAdsLayout.addView(vn);
        } else {
            advertisedItem.destroy();
        }
    }
}
