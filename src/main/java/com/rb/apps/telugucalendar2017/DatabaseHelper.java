/*
 * Wraps one SQLite file that is built from the schema asset. onCreate runs only when the file does
 * not yet exist, and either createDatabase or openDatabase triggers it. openDatabase keeps the
 * connection that every query method then uses. Most queries copy their rows into objects and
 * close their own cursors, but getCaptionsCursor and getFestivals(Date) hand their cursors to the
 * caller. Month and year filters compare prefixes of the stored date text.
 */
package com.rb.apps.telugucalendar2017;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rb.apps.telugucalendar2017.a.CalendarDay;
import com.rb.apps.telugucalendar2017.a.CalendarEvent;
import com.rb.apps.telugucalendar2017.a.DayInfo;
import com.rb.apps.telugucalendar2017.a.InfoCard;
import com.rb.apps.telugucalendar2017.a.ListItem;
import com.rb.apps.telugucalendar2017.a.NamedValue;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

/**
 * The app's SQLite database. On first use it is made from the schema asset schema.sql, which
 * holds the tables and the one captions row. Dates are stored as "yyyy-MM-dd" text.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Null until openDatabase runs; every query method dereferences it.
     */
    private SQLiteDatabase database;
    private final Context context;

    public DatabaseHelper(Context context) {
        // The version is 1, and onUpgrade, which would run only for a higher version passed here,
        // does nothing.
        super(context, "telugucalendar.db", null, 1);
        this.context = context;
    }

    /**
     * Runs the schema asset one statement at a time (statements end with ';').
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("schema.sql")) {
            // The \\A delimiter makes next() return the whole asset as one token, which throws
            // NoSuchElementException if the asset is empty. Splitting on ';' means no statement
            // may contain a semicolon inside a literal.
            for (String sql : new Scanner(in, "UTF-8").useDelimiter("\\A").next().split(";")) {
                // Skips the blank text that follows the last ';'.
                if (sql.trim().length() > 0) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            // Wrapped as an unchecked exception, so a missing or unreadable asset makes the open
            // itself throw.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Makes the database if it does not exist yet, then closes this helper's connection again.
     */
    public void createDatabase() {
        getWritableDatabase();
        // close() shuts the helper's connection, so openDatabase must still run before any query.
        close();
    }

    /**
     * Must run before the queries below; it also makes the database if it does not exist yet.
     */
    public void openDatabase() {
        database = getWritableDatabase();
    }

    public DayInfo getDayInfo(String date) {
        Cursor c = database.rawQuery("SELECT * FROM day_info WHERE date = ?", new String[]{date});
        try {
            // The DayInfo is built before the finally block closes the cursor. If a date has
            // several rows, only the first is used.
            return c.moveToFirst() ? new DayInfo(c) : null;
        } finally {
            c.close();
        }
    }

    public Cursor getCaptionsCursor() {
        // The cursor starts before its first row and belongs to the caller, which must move it and
        // close it.
        return database.rawQuery("SELECT * FROM captions", null);
    }

    /**
     * The flag is not read; its one caller passes false.
     */
    public CalendarDay getCalendarDay(String date, boolean flag) {
        Cursor c = database.rawQuery("SELECT * FROM calendar_day WHERE date = ?", new String[]{date});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            CalendarDay day = new CalendarDay();
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
            // schema lacking any of these columns fails here rather than returning nulls.
            day.setVersion(c.getString(c.getColumnIndexOrThrow("version")));
            day.setAries(c.getString(c.getColumnIndexOrThrow("aries")));
            day.setTaurus(c.getString(c.getColumnIndexOrThrow("taurus")));
            day.setGemini(c.getString(c.getColumnIndexOrThrow("gemini")));
            day.setCancer(c.getString(c.getColumnIndexOrThrow("cancer")));
            day.setLeo(c.getString(c.getColumnIndexOrThrow("leo")));
            day.setVirgo(c.getString(c.getColumnIndexOrThrow("virgo")));
            day.setLibra(c.getString(c.getColumnIndexOrThrow("libra")));
            day.setScorpio(c.getString(c.getColumnIndexOrThrow("scorpio")));
            day.setSagittarius(c.getString(c.getColumnIndexOrThrow("sagittarius")));
            day.setCapricorn(c.getString(c.getColumnIndexOrThrow("capricorn")));
            day.setAquarius(c.getString(c.getColumnIndexOrThrow("aquarius")));
            day.setPisces(c.getString(c.getColumnIndexOrThrow("pisces")));
            day.setCenterText(c.getString(c.getColumnIndexOrThrow("center_text")));
            return day;
        } finally {
            c.close();
        }
    }

    /**
     * (date, name) of the festivals in the month of the given date, in date order.
     */
    public Cursor getFestivals(Date date) {
        // For 5 March 2017 the key is "2017-03", which matches every date in that month. The
        // caller owns the returned cursor.
        return database.rawQuery("SELECT date, name FROM festivals WHERE substr(date, 1, 7) = ? ORDER BY date",
                new String[]{AppSettings.formatDate(date).substring(0, 7)});
    }

    /**
     * The year's festivals: name = "yyyy-MM-dd", value = the festival, in date order.
     */
    public List<NamedValue> getFestivals(String year) {
        // substr(date, 1, 4) is the year part of the date text, compared with a value such as
        // "2017".
        return toNamedValues(database.rawQuery("SELECT date, name FROM festivals WHERE substr(date, 1, 4) = ? ORDER BY date",
                new String[]{year}));
    }

    /**
     * Column 0 becomes the name and column 1 the value, so callers must select exactly that column
     * order. The cursor is closed here.
     */
    private static List<NamedValue> toNamedValues(Cursor c) {
        List<NamedValue> list = new ArrayList<>();
        while (c.moveToNext()) {
            NamedValue nv = new NamedValue();
            nv.setName(c.getString(0));
            nv.setValue(c.getString(1));
            list.add(nv);
        }
        c.close();
        return list;
    }

    /**
     * Every marked day: "yyyy-MM-dd" to its mark ("A" or "P").
     */
    public HashMap<String, String> getMarkedDays() {
        HashMap<String, String> map = new HashMap<>();
        // There is no ORDER BY, so if a date appears twice the row read last wins.
        Cursor c = database.rawQuery("SELECT date, mark FROM marked_days", null);
        while (c.moveToNext()) {
            map.put(c.getString(0), c.getString(1));
        }
        c.close();
        return map;
    }

    public void insertEvent(CalendarEvent event) {
        ContentValues values = new ContentValues();
        values.put("date", event.getDate());
        values.put("title", event.getTitle());
        values.put("description", event.getDescription());
        // The date is stored exactly as given, so it must already be in "yyyy-MM-dd" form for
        // getEventsForMonth to find it.
        database.insert("events", null, values);
    }

    /**
     * The events of one month, given as "yyyy-MM", in date order.
     */
    public List<CalendarEvent> getEventsForMonth(String yearMonth) {
        List<CalendarEvent> list = new ArrayList<>();
        // Events on the same date keep their _id order.
        Cursor c = database.rawQuery("SELECT date, title, description FROM events WHERE substr(date, 1, 7) = ? ORDER BY date, _id",
                new String[]{yearMonth});
        while (c.moveToNext()) {
            list.add(new CalendarEvent(c.getString(0), c.getString(1), c.getString(2)));
        }
        c.close();
        return list;
    }

    /**
     * The year's hora rows: caption = weekday name (as R.string.*w), detail = slot ("6.00 - 7.00"),
     * heading = the R.string.morning or R.string.night text, footer = the hora.
     */
    public ArrayList<InfoCard> getHoraEntries(String year) {
        ArrayList<InfoCard> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT weekday, slot, period, hora FROM hora WHERE year = ? ORDER BY _id",
                new String[]{year});
        while (c.moveToNext()) {
            InfoCard card = new InfoCard();
            card.setCaption(c.getString(0));
            card.setDetail(c.getString(1));
            card.setHeading(c.getString(2));
            card.setFooter(c.getString(3));
            list.add(card);
        }
        c.close();
        return list;
    }

    public ArrayList<ListItem> getNomuluList() {
        ArrayList<ListItem> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT name, label, details FROM nomulu ORDER BY _id", null);
        while (c.moveToNext()) {
            list.add(toListItem(c));
        }
        c.close();
        return list;
    }

    /**
     * id is the row's 1-based _id as text; null when there is no such row (or no id, as when
     * NomuluDetailsActivity is started without one).
     */
    public ListItem getNomuluById(String id) {
        // String.valueOf turns a null id into the text "null" rather than a null bind argument,
        // which rawQuery's argument binding does not accept.
        Cursor c = database.rawQuery("SELECT name, label, details FROM nomulu WHERE _id = ?", new String[]{String.valueOf(id)});
        try {
            return c.moveToFirst() ? toListItem(c) : null;
        } finally {
            c.close();
        }
    }

    private static ListItem toListItem(Cursor c) {
        // The name column goes to the hint, label to the label, and details to the text.
        ListItem item = new ListItem();
        item.setHint(c.getString(0));
        item.setLabel(c.getString(1));
        item.setText(c.getString(2));
        return item;
    }

    /**
     * A content table's rows (rasi_phalalu, quotes, muhurtham, balli, bride_match, ashtami_navami)
     * in id order: name = title, value = content.
     */
    public List<NamedValue> getContent(String table) {
        // SQL cannot bind a table name as a parameter, so the name is concatenated into the query;
        // ContentActivity passes each screen's fixed table() value.
        return toNamedValues(database.rawQuery("SELECT title, content FROM " + table + " ORDER BY _id", null));
    }
}
