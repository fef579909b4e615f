package com.rb.apps.telugucalendar2017;

class VideoStatusCallback extends com.google.android.gms.ads.k.a_2 {
  final EventsTabFragment host;

  VideoStatusCallback(EventsTabFragment host) {
    this.host = host;
  }

  /**
   * The status text is set before the superclass runs. host.videoStatusView must be non-null here.
   */
  @Override
  public void a() {
    host.videoStatusView.setText("Video status: Video playback has ended.");
    super.a();
  }
}
