/*
 * Immutable holder of one saved booking. The three strings are fixed at construction and never
 * checked, so a null field appears as "null" in toString.
 */
package com.rb.apps.telugucalendar2017.a;

/**
 * A booking the user saved for a day; date is "yyyy-MM-dd".
 */
public class CalendarEvent {
    private final String date;
    private final String title;
    private final String description;

    public CalendarEvent(String date, String title, String description) {
        this.date = date;
        this.title = title;
        this.description = description;
    }

    /**
     * Returned as stored. Nothing parses it here, so a malformed date is noticed only by callers
     * that parse it.
     */
    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The text the bookings list shows, e.g. "2021-03-05 Pooja: at home". It is also what
     * CalendarFragment compares to tell whether a booking's marker is already on the calendar, so
     * it holds the date: two bookings with the same title on different days both get markers.
     */
    @Override
    public String toString() {
        return date + " " + title + ": " + description;
    }
}
