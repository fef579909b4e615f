/*
 * Reports the end of a video by writing a status message into the events tab fragment's status
 * view, then runs the base callback.
 */
package com.rb.apps.telugucalendar2017;

import com.google.android.gms.ads.VideoController;

class VideoStatusCallback extends VideoController.VideoLifecycleCallbacks {
  final EventsTabFragment host;

  VideoStatusCallback(EventsTabFragment host) {
    this.host = host;
  }

  @Override
  public void onVideoEnd() {
    host.videoStatusView.setText("Video status: Video playback has ended.");
    super.onVideoEnd();
  }
}
