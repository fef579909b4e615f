/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): a banner view (an empty FrameLayout, inflated
 * from layouts); loadAd shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the real SDK, no ad is fetched and no listener callback ever fires.
     */
    public void loadAd(AdRequest request) {
    }
}
