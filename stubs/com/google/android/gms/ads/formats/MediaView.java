/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): the media view of a native ad (an empty FrameLayout). */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
