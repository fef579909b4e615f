/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): a native ad whose headline is its ad unit id;
 * its other assets are null and its VideoController has no video content. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * The real UnifiedNativeAd is abstract and comes from an AdLoader; here it is built directly from
 * a headline.
 */
public class UnifiedNativeAd {
    private final String headline;
    private final VideoController videoController = new VideoController();

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
