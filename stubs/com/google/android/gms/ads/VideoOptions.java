/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): video options (the start-muted choice is accepted and ignored). */
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
