package com.rb.apps.telugucalendar2017;

import android.view.View;

/**
 * Toggles the compact calendar between shown and hidden, without animation.
 */
class ToggleClickListener implements View.OnClickListener {
    final CalendarFragment host;

    ToggleClickListener(CalendarFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the calendar is still animating
        if (!this.host.compactCalendar.isAnimating()) {
            // calendarShown is true while the calendar is showing. It flips only after a call was made,
            // keeping the flag and the view in step.
            if (this.host.calendarShown) {
                this.host.compactCalendar.hideCalendar();
            } else {
                this.host.compactCalendar.showCalendar();
            }
            this.host.calendarShown = !this.host.calendarShown;
        }
    }
}
