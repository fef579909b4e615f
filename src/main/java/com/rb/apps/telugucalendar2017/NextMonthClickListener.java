/*
 * Next-month button handler for the calendar fragment.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import com.rb.apps.telugucalendar2017.state.AppSettings;

/**
 * Listener that counts the click, may show an ad and moves the calendar
 */
class NextMonthClickListener implements View.OnClickListener {
    /**
     * The fragment supplies both the ad check and the compact calendar.
     */
    final CalendarFragment owner;
    NextMonthClickListener(CalendarFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        // The counter is incremented before maybeShowAd, so that check sees this click; the
        // calendar moves only afterwards.
        AppSettings.eventCount++;
        owner.maybeShowAd();
        // Runs even when maybeShowAd shows an ad, so the month always advances on each click.
        owner.compactCalendar.scrollRight();
    }
}
