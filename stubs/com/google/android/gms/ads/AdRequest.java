/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): an ad request; it holds nothing, the builder ignores test devices. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * The real builder keeps this id so that device gets test ads; here it is dropped.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
