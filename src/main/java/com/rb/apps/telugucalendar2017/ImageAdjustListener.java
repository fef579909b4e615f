/*
 * Hierarchy listener that turns on adjustViewBounds for each ImageView added directly to the
 * watched ViewGroup. Those images then size their bounds to keep the drawable's aspect ratio;
 * removals are ignored.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ImageAdjustListener implements ViewGroup.OnHierarchyChangeListener {

        final EventsTabFragment eventsFragment;

        ImageAdjustListener(EventsTabFragment fragment) {
            eventsFragment = fragment;
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (child instanceof ImageView) {

                ImageView imgView = (ImageView) child;
                imgView.setAdjustViewBounds(true);
            }
        }
    }
