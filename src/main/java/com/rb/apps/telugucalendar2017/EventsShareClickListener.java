/*
 * Share-button handler for the events tab. It holds the fragment and forwards each click to
 * shareDetails, which builds the share intent from the entry on screen.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

    /**
     * A plain OnClickListener, not debounced, so every tap calls shareDetails.
     */
    class EventsShareClickListener implements View.OnClickListener {
        final EventsTabFragment fragment;

        EventsShareClickListener(EventsTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.shareDetails();
        }
    }
