/*
 * Click handler for the festival share button. It is a plain listener, not debounced, so every
 * tap, including rapid repeats, runs the share action on the fragment.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

class FestivalShareClickListener implements View.OnClickListener {
    final FestivalFragment owner;

    FestivalShareClickListener(FestivalFragment owner) {
        this.owner = owner;
    }

    /**
     * Each click hands off to owner.shareFestivals(); nothing else happens here.
     */
    @Override
    public void onClick(View view) {
        owner.shareFestivals();
    }
}
