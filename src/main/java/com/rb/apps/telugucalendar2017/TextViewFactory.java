package com.rb.apps.telugucalendar2017;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

// CREATE AND RETURN INSTANCE OF TextView.
    class TextViewFactory implements ViewSwitcher.ViewFactory {
        final EventsTabFragment fragment;

        TextViewFactory(EventsTabFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Called by the ViewSwitcher for each child. Size 18 is in sp.
         */
        @Override
        public View makeView() {
            TextView tv = new TextView(fragment.getActivity());
            tv.setTextSize(18);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }
    }
