/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): an ad request; it holds nothing, the builder only records test devices. */
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    private final Set<String> testDevices;

    private AdRequest(Builder builder) {
        this.testDevices = new HashSet<>(builder.testDevices);
    }

    public boolean isTestDevice(android.content.Context context) {
        return !testDevices.isEmpty();
    }

    public static final class Builder {
        private final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
