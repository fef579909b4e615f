package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Listener that serves as the event handler for navigate to rate us  button
 */
class NavigateClickListener implements View.OnClickListener {
    final CalendarFragment owner;
    NavigateClickListener(CalendarFragment owner){
        this.owner=owner;
    }
    /**
     * Every click is passed to the owning CalendarFragment's rateApp; the clicked view is ignored.
     */
    @Override
    public void onClick(View v) {
        owner.rateApp();
    }
}
