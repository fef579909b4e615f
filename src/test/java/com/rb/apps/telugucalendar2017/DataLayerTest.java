/*
 * Checks DatabaseHelper's queries against rows with fixed dates inserted in setUp: festivals
 * spread over neighbouring months and years, one day_info row, two marked days and two nomulu
 * rows. Each test reads through one helper method and compares the result as a string or a count,
 * so row order and the edges of the date filters are part of what is checked.
 */
package com.rb.apps.telugucalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rb.apps.telugucalendar2017.a.CalendarEvent;
import com.rb.apps.telugucalendar2017.a.NamedValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private DatabaseHelper db;

    @Before
    public void setUp() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.createDatabase();
        db.openDatabase();
        SQLiteDatabase w = db.getWritableDatabase();
        // Feb 28 and Apr 1 sit just outside March 2021, and the 2020 and 2022 rows sit just
        // outside 2021, so both filters are tested at their edges.
        w.execSQL("INSERT INTO festivals (date, name) VALUES ('2021-03-28', 'Holi'), ('2021-02-28', 'Feb'),"
                + " ('2021-03-01', 'First'), ('2021-04-01', 'Apr'), ('2020-03-05', 'Old'), ('2022-01-01', 'New')");
        w.execSQL("INSERT INTO day_info (date, day_of_month, tithi) VALUES ('2021-03-05', '05', 'Dasami')");
        // No column list, so the values follow the table's own column order.
        w.execSQL("INSERT INTO marked_days VALUES ('2021-03-05', 'A'), ('2021-03-06', 'P')");
        w.execSQL("INSERT INTO nomulu (name, label, details) VALUES ('One', 'l1', 'd1'), ('Two', 'l2', 'd2')");
    }

    @Test
    public void monthAndYearFiltersKeepOutNeighbours() {
        // GregorianCalendar months count from zero, so 2 is March; only the two March 2021 rows
        // come back, ordered by date, with the date in column 0 and the name in column 1.
        Cursor c = db.getFestivals(new GregorianCalendar(2021, 2, 15).getTime());
        List<String> month = new ArrayList<>();
        while (c.moveToNext()) month.add(c.getString(0) + " " + c.getString(1));
        assertEquals("[2021-03-01 First, 2021-03-28 Holi]", month.toString());

        List<String> year = new ArrayList<>();
        // The year query returns NamedValue pairs whose name is the date and whose value is the
        // festival name, ordered by date, with 2020 and 2022 left out.
        for (NamedValue nv : db.getFestivals("2021")) year.add(nv.getName() + " " + nv.getValue());
        assertEquals("[2021-02-28 Feb, 2021-03-01 First, 2021-03-28 Holi, 2021-04-01 Apr]", year.toString());
    }

    @Test
    public void dayInfoAndCaptions() {
        assertEquals("Dasami", db.getDayInfo("2021-03-05").getTithi());
        // A date with no row gives null from both day_info and calendar_day.
        assertNull(db.getDayInfo("2021-03-06"));
        assertNull(db.getCalendarDay("2021-03-06", false));
        Cursor c = db.getCaptionsCursor();
        c.moveToFirst();
        // setUp writes nothing to the captions, so this row comes from the data that
        // createDatabase prepares.
        assertEquals("+", c.getString(c.getColumnIndex("PlusSign")));
    }

    @Test
    public void eventsOfOneMonthOnly() {
        // Inserted out of date order; the expected list puts 2 March first, so the month query
        // sorts by date and drops April and 2020.
        db.insertEvent(new CalendarEvent("2021-03-09", "Pooja", "home"));
        db.insertEvent(new CalendarEvent("2021-04-01", "Trip", "x"));
        db.insertEvent(new CalendarEvent("2020-03-09", "Old", "x"));
        db.insertEvent(new CalendarEvent("2021-03-02", "Visit", "y"));
        List<CalendarEvent> events = db.getEventsForMonth("2021-03");
        assertEquals(2, events.size());
        assertEquals("2021-03-02", events.get(0).getDate());
        assertEquals("Pooja", events.get(1).getTitle());
    }

    @Test
    public void markedDaysAndNomuluByOneBasedId() {
        // Copied into a TreeMap so the expected string does not depend on the order of the
        // returned map.
        assertEquals("{2021-03-05=A, 2021-03-06=P}", new java.util.TreeMap<>(db.getMarkedDays()).toString());
        // Ids count from 1 in insertion order: "1" is the first row, whose name comes back through
        // getHint; "3" is past the two rows and gives null.
        assertEquals("One", db.getNomuluById("1").getHint());
        assertEquals("d2", db.getNomuluById("2").getText());
        assertNull(db.getNomuluById("3"));
        assertEquals(2, db.getNomuluList().size());
    }
}
