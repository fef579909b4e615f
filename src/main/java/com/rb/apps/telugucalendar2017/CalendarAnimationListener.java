/*
 * Receives the compact calendar's open and close animation callbacks for a CalendarFragment and
 * ignores both of them.
 */
package com.rb.apps.telugucalendar2017;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * Calendar animation listener that does nothing
 */
class CalendarAnimationListener implements CompactCalendarView.CompactCalendarAnimationListener {
    /**
     * Stored by the constructor, but neither callback reads it.
     */
    final CalendarFragment owner;
    CalendarAnimationListener(CalendarFragment owner){
        this.owner=owner;
    }
    /**
     * Both callbacks are empty, so calendar animations trigger no work in the fragment.
     */
    @Override
    public void onOpened() {

    }
    @Override
    public void onClosed() {

    }
}
