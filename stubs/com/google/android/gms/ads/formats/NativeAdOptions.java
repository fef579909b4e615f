/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): native ad options (the video options are accepted and ignored). */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * The real Builder has more setters, such as setAdChoicesPlacement.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
