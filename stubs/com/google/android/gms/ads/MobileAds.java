/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): initialize does nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
