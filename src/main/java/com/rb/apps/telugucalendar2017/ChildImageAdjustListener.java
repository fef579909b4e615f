/*
 * Set as a hierarchy listener on a FestivalFragment view group, it turns on adjustViewBounds for
 * each ImageView child added afterwards and ignores removals.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Lets added ImageView children adjust their bounds so that nothing is cropped.
 */
class ChildImageAdjustListener implements ViewGroup.OnHierarchyChangeListener {
    final FestivalFragment owner;

    ChildImageAdjustListener(FestivalFragment ff) {
        this.owner = ff;
    }

    @Override
    public void onChildViewAdded(View view, View view2) {
        // Views of other types pass through untouched.
        if (view2 instanceof ImageView) {
            ImageView iv = (ImageView) view2;
            iv.setAdjustViewBounds(true);

        }
    }

    @Override
    public void onChildViewRemoved(View view, View view2) {
    }
}
