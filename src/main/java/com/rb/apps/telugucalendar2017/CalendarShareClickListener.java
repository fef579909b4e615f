/*
 * Routes share-button clicks to the owning CalendarFragment.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Listener that serves as the event handler for share button
 */
class CalendarShareClickListener implements View.OnClickListener {
    /**
     * The fragment whose shareCalendar method runs on each click.
     */
    final CalendarFragment owner;
    CalendarShareClickListener(CalendarFragment owner){
        this.owner=owner;
    }
    /**
     * Every click is passed to the owning CalendarFragment's shareCalendar; the clicked view is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        owner.shareCalendar();
    }
}
