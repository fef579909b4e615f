package com.rb.apps.telugucalendar2017;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.util.Date;
import java.util.List;

/**
 * This is the IMPORTANT listener which is hooked to respond to click/tap on a day
 */
class CalendarDayClickListener implements CompactCalendarView.CompactCalendarViewListener{
    final CalendarFragment owner;
    final List events;
    final ArrayAdapter adapter;
    CalendarDayClickListener(CalendarFragment owner,List events,ArrayAdapter adapter){
        this.owner=owner;
        this.events=events;
        this.adapter=adapter;
    }
    @Override
    public void onDayClick(Date dateClicked) {
        // The counter is incremented before maybeShowAd, so that check sees this click.
        AppSettings.tithiCount++;
        owner.maybeShowAd();
        owner.monthLabel.setTypeface(MainActivity.teluguTypeface);
        owner.monthLabel.setText(owner.monthYearFormat.format(dateClicked));
        owner.updateMonthLabel();
        owner.loadEvents();
        // selectedDate is set after loadEvents, so loadEvents sees the previous date.
        // queueHistoryRequest and updateViewsForDate run afterwards and see the clicked date.
        AppSettings.selectedDate=dateClicked;
        owner.queueHistoryRequest();
        owner.updateDayDetails(dateClicked);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        AppSettings.festivalCount++;
        owner.maybeShowAd();
        owner.monthLabel.setText(owner.monthYearFormat.format(firstDayOfNewMonth));
        owner.updateMonthLabel();
        // The new month's markers are loaded first, so the list below holds that month's events.
        AppSettings.selectedDate=firstDayOfNewMonth;
        owner.loadEvents();
        List<Event> events = owner.compactCalendar.getEventsForMonth(firstDayOfNewMonth);
        Log.d("MainActivity", "inside onclick " + owner.fullDateFormat.format(firstDayOfNewMonth));
        // When the calendar returns null, the list keeps the previous month's entries. Otherwise
        // it is cleared and refilled with each event's getData() as a string.
        if (events != null) {
            Log.d("MainActivity", events.toString());
            this.events.clear();
            for(Event event:events)
                this.events.add(event.getData().toString());
            adapter.notifyDataSetChanged();
        }
        owner.queueHistoryRequest();
        owner.updateDayDetails(firstDayOfNewMonth);
    }
}
