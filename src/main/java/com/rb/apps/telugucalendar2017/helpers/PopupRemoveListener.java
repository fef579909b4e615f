/*
 * Empties the given layout when an animation ends, so the views of a hidden popup disappear only
 * after the shrink finishes.
 */
package com.rb.apps.telugucalendar2017.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

class PopupRemoveListener extends AnimatorListenerAdapter {
    final RelativeLayout layout;

    PopupRemoveListener(RelativeLayout layout) {
        this.layout = layout;
    }

    public void onAnimationEnd(Animator animation) {
        this.layout.removeAllViews();
    }
}
