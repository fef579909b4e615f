/*
 * Screen that shows an hour-by-hour table for a chosen year and weekday. onCreate opens the
 * bundled database, fills a year spinner and a weekday spinner, requests a banner ad and renders
 * the table for the current year. loadHoraTable pulls every InfoCard for the year into dayEntries.
 * getHoraText then picks each cell's text by matching the weekday selected in daySpinner, the time
 * slot and a morning or night label. The finished HTML is handed to the WebView as Base64, and the
 * database opened here is closed in onDestroy.
 */
package com.rb.apps.telugucalendar2017;

import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rb.apps.telugucalendar2017.a.InfoCard;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HoraActivity extends AppCompatActivity {

    /**
     * Binding returned by ButterKnife.bind in onCreate.
     */
    private Unbinder unbinder;

    /**
     * Assigned by HoraActivity_ViewBinding from R.id.yearsSpinner, which is why it is not private.
     * It holds the year strings added in setupSpinners.
     */
    Spinner yearsSpinner;

    /**
     * Assigned from R.id.daySpinner. Its selected text is the weekday key that getHoraText
     * compares with each entry's caption.
     */
    Spinner daySpinner;

    /**
     * Assigned from R.id.horaWebView. loadHoraTable replaces its whole page on each call.
     */
    WebView webView;

    /**
     * Opened in setupData and closed in onDestroy; loadHoraTable queries it once per call.
     */
    private DatabaseHelper horaData;
    /**
     * Entries for the year last loaded. getHoraText scans this list for every cell, so it must be
     * set before any cell text is built.
     */
    private ArrayList<InfoCard> dayEntries;

    /**
     * Bound to the toolbar back view by HoraActivity_ViewBinding. It runs the superclass back
     * handling directly.
     */
    void goBack() {
        super.onBackPressed();
    }
    /**
     * Maps a weekday code to a string resource: 1 gives R.string.sundayw, up to 7 giving
     * R.string.satdayw. Any other code matches no case and returns the empty string.
     */
    private String getWeekdayName(int day)  {
        String ret = "";

        switch(day) {
            case 1:
                ret = this.getResources().getString(R.string.sundayw);
                break;
            case 2:
                ret = this.getResources().getString(R.string.mondayw);
                break;
            case 3:
                ret = this.getResources().getString(R.string.tuesdayw);
                break;
            case 4:
                ret = this.getResources().getString(R.string.weddayw);
                break;
            case 5:
                ret = this.getResources().getString(R.string.thurdayw);
                break;
            case 6:
                ret = this.getResources().getString(R.string.fridayw);
                break;
            case 7:
                ret = this.getResources().getString(R.string.satdayw);
                break;
        }

        return ret;
    }

    /**
     * Returns the text for one table cell. val1 is the time-slot label, and val2 picks the period:
     * 1 means the morning label, any other value the night label. The footer comes from the first
     * entry whose caption equals the selected weekday text, whose detail equals val1 and whose
     * heading equals that label, all compared ignoring case.
     */
    private String getHoraText(String val1, int val2) {

        // Falls back to the period flag when no entry matches.
        String ret = "" + val2;
        String val3 = val2 == 1 ? this.getResources().getString(R.string.morning) : this.getResources().getString(R.string.night);

        // The selected item is the resource weekday string, so database captions must spell that
        // same text for a cell to be filled.
        String wd = (String)daySpinner.getSelectedItem();

        // Linear scan per cell; a table of 24 cells walks the list up to 24 times.
        for(int i=0; i <dayEntries.size(); i++) {
             InfoCard elem = dayEntries.get(i);

            if(elem.getCaption().equalsIgnoreCase(wd) &&
                    elem.getDetail().equalsIgnoreCase(val1) &&
                    elem.getHeading().equalsIgnoreCase(val3) ) {

                // The break keeps the first match when several entries share weekday, slot and
                // period.
                ret = elem.getFooter();
                break;
            }
        }
        return ret;
    }

    /**
     * Runs createDatabase on one helper and openDatabase on a second. horaData keeps the second,
     * opened instance, which onDestroy closes, so the create call stays ahead of the open call.
     */
    private void setupData() {
        horaData = new DatabaseHelper(this);
        horaData.createDatabase();

        horaData = new DatabaseHelper(this);
        horaData.openDatabase();
    }

    /**
     * Renders the table for the given year string. It replaces dayEntries from the database, then
     * builds 12 one-hour slots from 6.00 - 7.00 round to 5.00 - 6.00. Each slot takes two rows:
     * the time cell spans both (rowspan=2), morning text is shown in blue and night text in red.
     * The weekday is read from daySpinner at call time, so a new day choice needs another call.
     */
    void loadHoraTable(String year) {

        dayEntries = horaData.getHoraEntries(year);

        StringBuffer buffer = new StringBuffer();
        buffer.append("<html><body>" +
                "<head>  <style>\n" +
                "   table {border-collapse:collapse; table-layout:fixed; }\n" +
                "   table td {border:solid 1px #00796b; height:35px;  word-wrap:break-word;}\n" +
                "   </style></head>" );
        // Full-width table; the style block above fixes the column layout and breaks long words,
        // so cells wrap instead of widening the page.
        buffer.append("<table border=\"1\" width=\"100%\">\n");

        int selectedDay = daySpinner.getSelectedItemPosition() + 1;

        // Slot labels are also lookup keys: getHoraText compares them with each entry's detail. If
        // either side changes spelling, that cell shows the fallback flag instead.
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("6.00 - 7.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("6.00 - 7.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("6.00 - 7.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("7.00 - 8.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("7.00 - 8.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("7.00 - 8.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("8.00 - 9.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("8.00 - 9.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("8.00 - 9.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("9.00 - 10.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("9.00 - 10.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("9.00 - 10.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("10.00 - 11.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("10.00 - 11.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("10.00 - 11.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("11.00 - 12.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("11.00 - 12.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("11.00 - 12.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("12.00 - 1.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("12.00 - 1.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("12.00 - 1.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("1.00 - 2.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("1.00 - 2.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("1.00 - 2.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("2.00 - 3.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("2.00 - 3.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("2.00 - 3.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("3.00 - 4.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("3.00 - 4.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("3.00 - 4.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("4.00 - 5.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("4.00 - 5.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("4.00 - 5.00", 0) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr>");
        buffer.append("<td rowspan=2>"); buffer.append("5.00 - 6.00"); buffer.append("</td>");
        buffer.append("<td>"); buffer.append("" + this.getResources().getString(R.string.morning)  + "</td>" + "<td style='color:#303f9f'>" + getHoraText("5.00 - 6.00", 1) + "</td>");
        buffer.append("</tr>");
        buffer.append("<tr><td>"); buffer.append("" + this.getResources().getString(R.string.night) + "</td><td style='color:#d00000'>" + getHoraText("5.00 - 6.00", 0) + "</td>");
        buffer.append("</tr>");


        buffer.append("</table>");
        // Trailing line breaks pad the page below the last row.
        buffer.append("<br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/>");
        try {
            String str = buffer.toString();
            // The page becomes UTF-8 bytes, then Base64 text, and loadData is told so through the
            // "base64" encoding and the utf-8 charset. This way the '#' in the colour styles and
            // any non-ASCII labels are not misread.
            String base64 = Base64.encodeToString( str.getBytes("UTF-8"), Base64.DEFAULT);
            webView.loadData( base64,
                    "text/html; charset=utf-8",
                    "base64");
        } catch(Exception ex) {
            // getBytes("UTF-8") declares a checked exception. Any failure here is printed, and the
            // WebView keeps its previous page.
            ex.printStackTrace();
        }
    }

    /**
     * Attaches item-selected listeners built with this activity, then fills both spinners. The
     * year list holds "2019", "2020" and "2021" at positions 0 to 2.
     */
    private void setupSpinners() {

        yearsSpinner.setOnItemSelectedListener( new HoraYearSpinnerListener(this));

        List<String> spinnerArray = new ArrayList<String>();

        spinnerArray.add("2019");
        spinnerArray.add("2020");
        spinnerArray.add("2021");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearsSpinner.setAdapter(dataAdapter);

        daySpinner.setOnItemSelectedListener( new HoraDaySpinnerListener(this));

        List<String> spinnerArray2 = new ArrayList<String>();

        // Order is codes 2 to 7, then 1, so position 0 shows R.string.mondayw and position 6 shows
        // R.string.sundayw.
        spinnerArray2.add( getWeekdayName(2));
        spinnerArray2.add( getWeekdayName(3));
        spinnerArray2.add( getWeekdayName(4));
        spinnerArray2.add( getWeekdayName(5));
        spinnerArray2.add( getWeekdayName(6));
        spinnerArray2.add( getWeekdayName(7));
        spinnerArray2.add( getWeekdayName(1));

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, spinnerArray2);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        daySpinner.setAdapter(dataAdapter2);
    }

    /**
     * Loads a banner into R.id.bannerAdView, which must exist in the activity_hora layout for the
     * lookup to find it.
     */
    private void setupAdView() {

        AdView mAdView = findViewById(R.id.bannerAdView);

        // Requests carry three test-device identifiers, for which the ads SDK serves test ads.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder()
                .addTestDevice("A1C8587895CCA77284F0D4340411E823")
                .addTestDevice("F99DB4262AFA78FA5DC6D90BABCDC1C8")
                .addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");

        mAdView.loadAd(adRequestBuilder.build());
    }

    /**
     * Order matters here: the layout is set before ButterKnife binds views, and setupData runs
     * before the spinners and loadHoraTable, which read horaData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hora);

        unbinder = ButterKnife.bind(this);

        setupData();

        setupSpinners();

        setupAdView();

        // Position 1 of the year list is "2020".
        yearsSpinner.setSelection(1);

        // Date.getYear counts years from 1900, so a value of 120 becomes "2020". That string is
        // the year key for the database query.
        loadHoraTable("" + (1900 + (new Date()).getYear()) );
    }

    @Override
    protected void onDestroy() {
        // Closes the opened helper before the superclass tears the activity down.
        horaData.close();
        super.onDestroy();
    }
}
