package com.rb.apps.telugucalendar2017;

import android.view.View;

    /**
     * A plain OnClickListener, not debounced, so every tap calls shareDetails.
     */
    class AdFragmentClickListener implements View.OnClickListener {
        final EventsTabFragment fragment;

        AdFragmentClickListener(EventsTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.shareDetails();
        }
    }
