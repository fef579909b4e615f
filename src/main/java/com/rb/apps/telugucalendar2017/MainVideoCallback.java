/*
 * Video lifecycle callback that writes an ended message into the activity's status text when ad
 * video playback finishes, then runs the base handler.
 */
package com.rb.apps.telugucalendar2017;

class MainVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final MainActivity activity;

    MainVideoCallback(MainActivity  a) {
        activity = a;
    }

    @Override
    public void onVideoEnd() {
        activity.videoStatusText.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
