package com.rb.apps.telugucalendar2017;

class BannerAdListener extends com.google.android.gms.ads.a_2 {
    final FestivalFragment owner;

    BannerAdListener(FestivalFragment owner) {

        this.owner = owner;
    }

    /**
     * Banner load failures are ignored; the error code is not used.
     */
    @Override
    public void a(int errorCode) {

    }
}
