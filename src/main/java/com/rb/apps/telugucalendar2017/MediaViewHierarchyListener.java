/*
 * Hierarchy listener for the main activity's native ad media view. It reacts only when children
 * are added to the media view.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Images added to the main native ad's media view keep their aspect ratio (adjustViewBounds).
 */
class MediaViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final MainActivity activity;

    MediaViewHierarchyListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only ImageView children are changed; other child types are left as they are.
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    /**
     * Removals need no handling.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
