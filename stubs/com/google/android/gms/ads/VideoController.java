/* Stand-in for the unavailable Google Mobile Ads SDK (same public names): a video controller of an ad that has no video content. */
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public float getAspectRatio() {
        return 0f;
    }

    /**
     * The callbacks are not kept, so onVideoEnd never runs here.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
