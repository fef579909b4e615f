package com.rb.apps.telugucalendar2017;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * Calendar animation listener that does nothing
 */
class CalendarScrollListener implements CompactCalendarView.CompactCalendarAnimationListener {
    final CalendarFragment owner;
    CalendarScrollListener(CalendarFragment owner){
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
