package com.rb.apps.telugucalendar2017;

class MainVideoCallback extends com.google.android.gms.ads.k.a_2 {
    final MainActivity activity;

    MainVideoCallback(MainActivity  a) {
        activity = a;
    }

    /**
     * Shows the end-of-playback status text, then runs the base callback.
     */
    @Override
    public void a() {
        activity.videoStatusText.setText("Video status: Video playback has ended.");
        super.a();
    }
}
