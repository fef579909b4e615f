/*
 * Ad listener for the festival fragment's native ad request. Only the failure callback is
 * overridden; the other callbacks come from AdListener.
 */
package com.rb.apps.telugucalendar2017;

import com.google.android.gms.ads.AdListener;

class FestivalNativeAdListener extends AdListener {
    final FestivalFragment owner;

    FestivalNativeAdListener(FestivalFragment owner) {

        this.owner = owner;
    }

    /**
     * Native ad load failures are ignored; the error code is not used.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
