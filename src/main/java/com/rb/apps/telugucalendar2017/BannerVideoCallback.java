package com.rb.apps.telugucalendar2017;

class BannerVideoCallback extends com.google.android.gms.ads.k.a_2 {
    final FestivalFragment owner;


    BannerVideoCallback(FestivalFragment festivalFragment) {
        owner = festivalFragment;
    }

    /**
     * Shows the end-of-playback status text, then runs the base callback.
     */
    @Override
    public void a() {
        owner.videoStatusView.setText("Video status: Video playback has ended.");
        super.a();
    }
}
