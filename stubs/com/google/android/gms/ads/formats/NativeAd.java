/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): holder of the native ad Image type. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    /**
     * The real Image also offers getUri and getScale.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
