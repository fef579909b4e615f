package com.rb.apps.telugucalendar2017;

import com.google.android.gms.ads.VideoController;

class BannerVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final FestivalFragment owner;


    BannerVideoCallback(FestivalFragment festivalFragment) {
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
