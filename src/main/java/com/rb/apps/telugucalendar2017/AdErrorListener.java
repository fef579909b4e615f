/*
 * Ad listener built for the events fragment. Its load-failure callback is empty, so a failed ad
 * request changes nothing through this listener.
 */
package com.rb.apps.telugucalendar2017;

import com.google.android.gms.ads.AdListener;

class AdErrorListener extends AdListener {
        final EventsTabFragment eventsFragment;

        AdErrorListener(EventsTabFragment fragment) {
            eventsFragment = fragment;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
    }
