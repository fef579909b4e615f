/*
 * Video lifecycle callback for the festival fragment's native ad. Only the end of playback is
 * handled, by writing a status line into the fragment's videoStatusView.
 */
package com.rb.apps.telugucalendar2017;

import com.google.android.gms.ads.VideoController;

class FestivalVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final FestivalFragment owner;


    FestivalVideoCallback(FestivalFragment festivalFragment) {
        owner = festivalFragment;
    }

    /**
     * Shows the end-of-playback status text, then runs the base callback.
     */
    @Override
    public void onVideoEnd() {
        owner.videoStatusView.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
