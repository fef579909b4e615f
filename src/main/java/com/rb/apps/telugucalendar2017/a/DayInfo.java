/*
 * Snapshot of one day_info row. The constructor copies 26 named columns from the cursor's current
 * row into final strings, and the getters return them unchanged. HorizontalRecyclerViewAdapter
 * builds the day cards from these values, joining several of them into single lines.
 */
package com.rb.apps.telugucalendar2017.a;

import android.database.Cursor;

/**
 * One day's panchangam, read from a day_info row; each value is the column's text, null when the
 * column is null.
 */
public class DayInfo {
    /**
     * All fields are final and set only by the constructor, so later cursor moves or closing the
     * cursor do not change a DayInfo.
     */
    private final String dayOfMonth;
    private final String monthName;
    private final String year;
    private final String dayOfWeek;
    private final String sunrise;
    private final String sunset;
    private final String yearName;
    private final String masam;
    private final String ritu;
    private final String paksham;
    private final String tithi;
    private final String nakshatram;
    private final String yogam;
    private final String karanam;
    private final String varjyam;
    private final String durmuhurtam;
    private final String rahuKalam;
    private final String yamagandam;
    private final String gulikaiKalam;
    private final String amritKalam;
    private final String abhijitMuhurtam;
    private final String festivals;
    private final String summaryStart;
    private final String summaryMiddle;
    private final String summaryEnd;
    private final String details;

    /**
     * Reads the cursor where it stands: the caller must have moved it onto a row first, and still
     * owns it, since it is neither moved nor closed here. getColumnIndexOrThrow throws
     * IllegalArgumentException when a column is missing, so the query must select all 26 columns,
     * for example SELECT * on day_info. A missing column fails the whole object rather than
     * leaving one field null.
     */
    public DayInfo(Cursor c) {
        // Column text is kept as stored, for example "15" rather than a number, so callers can
        // concatenate it directly.
        dayOfMonth = c.getString(c.getColumnIndexOrThrow("day_of_month"));
        monthName = c.getString(c.getColumnIndexOrThrow("month_name"));
        year = c.getString(c.getColumnIndexOrThrow("year"));
        dayOfWeek = c.getString(c.getColumnIndexOrThrow("day_of_week"));
        sunrise = c.getString(c.getColumnIndexOrThrow("sunrise"));
        sunset = c.getString(c.getColumnIndexOrThrow("sunset"));
        yearName = c.getString(c.getColumnIndexOrThrow("year_name"));
        masam = c.getString(c.getColumnIndexOrThrow("masam"));
        ritu = c.getString(c.getColumnIndexOrThrow("ritu"));
        paksham = c.getString(c.getColumnIndexOrThrow("paksham"));
        tithi = c.getString(c.getColumnIndexOrThrow("tithi"));
        nakshatram = c.getString(c.getColumnIndexOrThrow("nakshatram"));
        yogam = c.getString(c.getColumnIndexOrThrow("yogam"));
        karanam = c.getString(c.getColumnIndexOrThrow("karanam"));
        varjyam = c.getString(c.getColumnIndexOrThrow("varjyam"));
        durmuhurtam = c.getString(c.getColumnIndexOrThrow("durmuhurtam"));
        rahuKalam = c.getString(c.getColumnIndexOrThrow("rahu_kalam"));
        yamagandam = c.getString(c.getColumnIndexOrThrow("yamagandam"));
        gulikaiKalam = c.getString(c.getColumnIndexOrThrow("gulikai_kalam"));
        amritKalam = c.getString(c.getColumnIndexOrThrow("amrit_kalam"));
        abhijitMuhurtam = c.getString(c.getColumnIndexOrThrow("abhijit_muhurtam"));
        // The day card passes this straight to TextView.setText, where a null value shows as empty
        // text.
        festivals = c.getString(c.getColumnIndexOrThrow("festivals"));
        // The summary is held as three separate strings; joining them is left to whoever reads
        // these getters.
        summaryStart = c.getString(c.getColumnIndexOrThrow("summary_start"));
        summaryMiddle = c.getString(c.getColumnIndexOrThrow("summary_middle"));
        summaryEnd = c.getString(c.getColumnIndexOrThrow("summary_end"));
        details = c.getString(c.getColumnIndexOrThrow("details"));
    }

    /**
     * Same text as the day_of_month column, for example "15". The card joins it as
     * day-month-year,weekday, giving "15-March-2021,Monday".
     */
    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getYear() {
        return year;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getYearName() {
        return yearName;
    }

    public String getMasam() {
        return masam;
    }

    public String getRitu() {
        return ritu;
    }

    public String getPaksham() {
        return paksham;
    }

    public String getTithi() {
        return tithi;
    }

    public String getNakshatram() {
        return nakshatram;
    }

    public String getYogam() {
        return yogam;
    }

    public String getKaranam() {
        return karanam;
    }

    public String getVarjyam() {
        return varjyam;
    }

    public String getDurmuhurtam() {
        return durmuhurtam;
    }

    public String getRahuKalam() {
        return rahuKalam;
    }

    public String getYamagandam() {
        return yamagandam;
    }

    public String getGulikaiKalam() {
        return gulikaiKalam;
    }

    public String getAmritKalam() {
        return amritKalam;
    }

    public String getAbhijitMuhurtam() {
        return abhijitMuhurtam;
    }

    public String getFestivals() {
        return festivals;
    }

    public String getSummaryStart() {
        return summaryStart;
    }

    public String getSummaryMiddle() {
        return summaryMiddle;
    }

    public String getSummaryEnd() {
        return summaryEnd;
    }

    public String getDetails() {
        return details;
    }
}
