package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Animated variant of the calendar toggle.
 */
class AltToggleClickListener implements View.OnClickListener {
    final CalendarFragment host;

    AltToggleClickListener(CalendarFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the calendar is still animating
        if (!this.host.compactCalendar.isAnimating()) {
            if (this.host.calendarShown) {
                this.host.compactCalendar.hideCalendarWithAnimation();
            } else {
                this.host.compactCalendar.showCalendarWithAnimation();
            }
            // Flipped only after an animation was started, so calendarShown always matches the direction
            // last requested.
            this.host.calendarShown = !this.host.calendarShown;
        }
    }
}
