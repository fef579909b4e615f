/*
 * Shows a month calendar with the selected day's panchangam details, a raasi chart and coloured
 * day markers, and handles sharing, rating and interstitial ads around it. onCreateView binds the
 * views, opens the database and attaches listener objects that call back into this fragment, and
 * onActivityCreated then renders the selected date, queues the history request and loads the
 * markers. Each day render reads a day row and a cursor of localized captions, fills the text
 * views, rebuilds the share text and draws the chart. loadAd starts an interstitial load,
 * checkAdReady shows a confirmation dialog once it has loaded, and showInterstitial displays it
 * and updates the shared AppSettings ad state through toggleMode.
 */
package com.rb.apps.telugucalendar2017;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rb.apps.telugucalendar2017.a.CalendarDay;
import com.rb.apps.telugucalendar2017.a.CalendarEvent;
import com.rb.apps.telugucalendar2017.a.DayInfo;
import com.rb.apps.telugucalendar2017.receiever.ConnectivityReceiver;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

public class CalendarFragment extends Fragment {
    EditText titleBox;
    EditText descriptionBox;
    DatePicker datePicker;
    FloatingActionButton fab;
    /**
     * Created in onCreateView and published as AppSettings.calendarView in onActivityCreated, so
     * it must be bound before that callback runs.
     */
    com.github.sundeepk.compactcalendarview.CompactCalendarView compactCalendar;
    TextView monthLabel;
    /**
     * Replaced by reopenDatabase when a day lookup throws, so other methods must always read this
     * field rather than hold an older helper.
     */
    private DatabaseHelper database;
    private Button prevMonthButton;
    private Button nextMonthButton;
    private Button shareButton;
    /** What this tab's Share sends; the festivals tab writes AppSettings.shareText too. */
    private String dayShareText = "";
    private Button rateButton;
    private ProgressDialog progressDialog = null;
    /**
     * Shared scratch calendar; logAugustEvents overwrites its time, so nothing should rely on the
     * value it held before.
     */
    private Calendar calendar = Calendar.getInstance(Locale.getDefault());
    /**
     * Used only to format event times for the debug log in logAugustEvents.
     */
    SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    /**
     * The " - " separator matters: updateMonthLabel splits the label on "-" and keeps the part
     * after it as the year.
     */
    SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    /**
     * Null until loadAd runs, and a new instance is made for each load, so checkAdReady and
     * showInterstitial act on the latest ad.
     */
    private InterstitialAd adView;
    boolean calendarShown = false;
    TextView historyView = null;
    /**
     * Holds the last ad dialog built by showAdDialog.
     */
    PrettyDialog prettyDialog;
    private WebView raasiWebView;
    /**
     * Created lazily by queueHistoryRequest and reused for every later request until onDestroy
     * stops it.
     */
    private RequestQueue hurl;

    /**
     * Parses a "yyyy-MM-dd" key, such as "2017-08-15", into a Date at local midnight of that day;
     * a string in another shape is logged and null is returned.
     */
    private Date parseDate(String entry) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(entry);
            format.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    private void setCalendarFields(int month){
        applyFieldValue(11, month);
        applyFieldValue(7, month);
    }
    private void applyFieldValue(int field, int value) {

    }

    /**
     * Expects date strings in column 0 and description text in column 1, one row per festival.
     */
    private void addCursorEvents(Cursor cursor){
        // Festival markers are added only while AppSettings.showEvents is set.
        if (AppSettings.showEvents){
                TableLayout festTable = (TableLayout) getActivity().findViewById(R.id.festLayout);
                boolean isEvent;
                if (cursor.moveToFirst()) {
                    do {
                        isEvent = false;
                        String dateValue = cursor.getString(0);
                        String description = cursor.getString(1);
                        Date date = parseDate(dateValue);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        long selTime = cal.getTimeInMillis();
                        List<Event> events = compactCalendar.getEvents(selTime);
                        for (int k = 0; k < events.size(); k++) {
                            // A festival already on that day with exactly the same text
                            // (case-sensitive compareTo) is skipped, so reloading the same cursor
                            // adds no duplicates.
                            if (events.get(k).getData().toString().compareTo(description) == 0) {
                                isEvent = true;
                                break;
                            }
                        }
                        if (!isEvent) {
                            // Festival markers are drawn in green, unlike the black, white and
                            // yellow markers added by addMapEvents and addBookingEvents.
                            Event ev3 = new Event(Color.argb(255,
                                    68,
                                    255,
                                    65),
                                    selTime,
                                    description);
                            compactCalendar.addEvent(ev3, true);
                        }

                    } while (cursor.moveToNext());
                }


        }
    }

    /**
     * Logs the current month's events with their full date and time, then the events of August of
     * the current year found through the shared calendar field; it changes only the calendar field
     * and the log.
     */
    private void logAugustEvents(CompactCalendarView compactCalendarView) {
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.AUGUST);

        List<String> dateStrings = new ArrayList<>();

        List<Event> events = compactCalendarView.getEventsForMonth(new Date());

        for (Event event : events) {
            dateStrings.add(fullDateFormat.format(event.getTimeInMillis()));
        }

        Log.d("MainActivity", "Events for Aug with simple date formatter: " + dateStrings);

        Log.d("MainActivity", "Events for Aug month using default local and timezone: " + compactCalendarView.getEventsForMonth(calendar.getTime()));

    }
    /**
     * Combines the day's values with the localized captions read from the cursor into "caption:
     * value" strings, then writes each one to its text view in the activity layout and into the
     * share text.
     */
    private void showDayDetails(DayInfo day, Cursor cursor){

        String month = day.getMonthName();
        String nd = day.getYear();
        // The heading has the form "day-month-year,weekday" and is reused as the first line of the
        // share text.
        String ft = day.getDayOfMonth() + "-" + month + "-" + nd + "," + day.getDayOfWeek();

        String sunRiseTime = day.getSunrise();
        String sunSetTime = day.getSunset();
        String yearName = day.getYearName();
        String masam = day.getMasam();
        String ritu = day.getRitu();
        String paksham = day.getPaksham();
        String tithi = day.getTithi();
        String nakshatram = day.getNakshatram();
        String yogam = day.getYogam();
        String karanam = day.getKaranam();
        String dur_mahurtamulu = day.getDurmuhurtam();
        String varjyam = day.getVarjyam();
        String raahu_kalam = day.getRahuKalam();
        String yamaganda_kalam = day.getYamagandam();
        String gulika_kalam = day.getGulikaiKalam();
        String amrit_kalam = day.getAmritKalam();
        String abhijit_muhurta = day.getAbhijitMuhurtam();
        String festivals = day.getFestivals();

        // The cursor holds the localized labels for each detail
        cursor.moveToFirst();
        String srise = cursor.getString(cursor.getColumnIndex("Sunrise"));
        String sSunset = cursor.getString(cursor.getColumnIndex("Sunset"));
        String ftithi = cursor.getString(cursor.getColumnIndex("Tithi"));
        String fnaksh = cursor.getString(cursor.getColumnIndex("Nakshatra"));
        String fyoga = cursor.getString(cursor.getColumnIndex("Yoga"));
        String fkaran = cursor.getString(cursor.getColumnIndex("Karana"));
        String fdur = cursor.getString(cursor.getColumnIndex("Durmuhurtam"));
        String fvarjyam = cursor.getString(cursor.getColumnIndex("Varjyam"));
        String fRahu = cursor.getString(cursor.getColumnIndex("RahuKalam"));
        String fYaman = cursor.getString(cursor.getColumnIndex("Yamagandam"));
        String fGulika = cursor.getString(cursor.getColumnIndex("GulikaiKalam"));
        String fAmrit = cursor.getString(cursor.getColumnIndex("AmritKalam"));
        String fAbhijit = cursor.getString(cursor.getColumnIndex("AbhijitMuhurtam"));
        String fYear = cursor.getString(cursor.getColumnIndex("NamaSamvatsaram"));
        cursor.getString(cursor.getColumnIndex("PlusSign"));

        String sunTimes = srise + ": " + sunRiseTime + ", " + sSunset + ": " + sunSetTime;
        // Here the year name comes first and its caption after it, unlike the other lines, which
        // put the caption first.
        String dayComb = yearName + " " + fYear;
        String monComb = masam + ", " + ritu + ", " + paksham;
        String tithiComb = ftithi + ": " + tithi;
        String nakshComb = fnaksh + ": " + nakshatram;
        String yogaComb = fyoga + ": " + yogam;
        String karanComb = fkaran + ": " + karanam;
        String durComb = fdur + ": " + dur_mahurtamulu;
        String varComb = fvarjyam + ": " + varjyam;
        String rahuComb = fRahu + ": " + raahu_kalam;
        String yamComb = fYaman + ": " + yamaganda_kalam;
        String gulikaComb = fGulika + ": " + gulika_kalam;
        String amritComb = fAmrit + ": " + amrit_kalam;
        String abhijitComb = fAbhijit + ": " + abhijit_muhurta;

        // The share text is rebuilt every time a day is shown. shareCalendar sends what the
        // last shown day left in dayShareText. Order: date line, optional festivals, sun times, year/ayanam,
        // month line, the panchangam items, app name, footer.
        AppSettings.shareText = "";
        // A null festivals value skips its line entirely; any non-null value, even a short one, is
        // shared.
        AppSettings.shareText = AppSettings.shareText + ft + "\n";
        if (festivals != null) {
            AppSettings.shareText = AppSettings.shareText + festivals + "\n";
        }

        AppSettings.shareText = AppSettings.shareText + sunTimes + "\n";
        AppSettings.shareText = AppSettings.shareText + dayComb + "\n";
        AppSettings.shareText = AppSettings.shareText + monComb + "\n";
        AppSettings.shareText = AppSettings.shareText + tithiComb + "\n";
        AppSettings.shareText = AppSettings.shareText + nakshComb + "\n";
        AppSettings.shareText = AppSettings.shareText + yogaComb + "\n";
        AppSettings.shareText = AppSettings.shareText + karanComb + "\n";
        AppSettings.shareText = AppSettings.shareText + durComb + "\n";
        AppSettings.shareText = AppSettings.shareText + varComb + "\n";
        AppSettings.shareText = AppSettings.shareText + rahuComb + "\n";
        AppSettings.shareText = AppSettings.shareText + yamComb + "\n";
        AppSettings.shareText = AppSettings.shareText + gulikaComb + "\n";
        AppSettings.shareText = AppSettings.shareText + amritComb + "\n";
        AppSettings.shareText = AppSettings.shareText + abhijitComb + "\n";
        AppSettings.shareText = AppSettings.shareText + "**" + getActivity().getString(R.string.app_name) + "\n";

        AppSettings.shareText = AppSettings.shareText + AppSettings.playStoreUrl + "\n";
        // Keeping a private copy means a later write to AppSettings.shareText from another tab
        // does not change what this tab's Share button sends.
        dayShareText = AppSettings.shareText;


        TextView textView = (TextView) getActivity().findViewById(R.id.formatted_date);
        // Every detail view gets the shared Telugu typeface set on MainActivity, so it must be
        // loaded before a day is shown.
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(ft);

        textView = (TextView) getActivity().findViewById(R.id.sun_times);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(sunTimes);

        textView = (TextView) getActivity().findViewById(R.id.formatted_year_ayanam);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(dayComb);

        textView = (TextView) getActivity().findViewById(R.id.formatted_month_paksha);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(monComb);

        textView = (TextView) getActivity().findViewById(R.id.tithi);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(tithiComb);

        textView = (TextView) getActivity().findViewById(R.id.nakshatra);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(nakshComb);

        textView = (TextView) getActivity().findViewById(R.id.yoga);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(yogaComb);

        textView = (TextView) getActivity().findViewById(R.id.karana);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(karanComb);

        textView = (TextView) getActivity().findViewById(R.id.durmuhurtam);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(durComb);

        textView = (TextView) getActivity().findViewById(R.id.varjyam);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(varComb);

        textView = (TextView) getActivity().findViewById(R.id.rahukalam);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(rahuComb);

        textView = (TextView) getActivity().findViewById(R.id.yamagandam);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(yamComb);

        textView = (TextView) getActivity().findViewById(R.id.gulikaikalam);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(gulikaComb);

        textView = (TextView) getActivity().findViewById(R.id.amritkalam);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(amritComb);

        textView = (TextView) getActivity().findViewById(R.id.abhijitMuhurtam);
        textView.setTypeface(MainActivity.teluguTypeface);
        textView.setText(abhijitComb);

        textView = (TextView) getActivity().findViewById(R.id.festival);
        textView.setTypeface(MainActivity.teluguTypeface);

        // The festival block is shown only for more than two characters: "" or a two-character
        // value hides the layout, while "Ugadi" shows it.
        if (festivals != null && festivals.length() > 2) {
            (getActivity().findViewById(R.id.festiveLayout)).setVisibility(View.VISIBLE);
            textView.setText(festivals);
        } else {
            (getActivity().findViewById(R.id.festiveLayout)).setVisibility(View.GONE);
        }

    }

    /**
     * Chooses the chart format from the day's version string: without "2022" the twelve sign
     * fields are laid out as an HTML grid, with "2022" the Pisces field holds a whole SVG image; a
     * null day or version leaves the WebView unchanged.
     */
    static void loadRaasiChart(WebView raasiWebView, CalendarDay day, String formattedDate){

        if (day != null && day.getVersion() != null && day.getVersion().indexOf("2022") == -1 ) {

            // The HTML branch draws a 4x4 table with signs round the edge, running clockwise from
            // Pisces at top left to Aquarius, and a 2x2 centre cell holding the date and the day's
            // centre text.
            String div = "<html><body><head>  <style>\n" +
                    "   table {border-collapse:collapse; table-layout:fixed; }\n" +
                    "   table td {border:solid 1px #00796b; width:50px;height:50px; word-wrap:break-word;}\n" +
                    "   </style></head>" +
                    "<table border=\"1\" width=\"100%\">\n";
            div = div + "<tr>";
            div = div + "<td align='center' >" + day.getPisces() + "</td>";
            div = div + "<td align='center' >" + day.getAries() + "</td>";
            div = div + "<td align='center' >" + day.getTaurus() + "</td>";
            div = div + "<td align='center' >" + day.getGemini() + "</td>";
            div = div + "</tr>";

            div = div + "<tr>";
            div = div + "<td align='center' >" + day.getAquarius() + "</td>";
            // This cell spans two rows and two columns, so the next two rows carry only their edge
            // cells (Capricorn and Leo) plus the full bottom row.
            div = div + "<td align='center'  colspan='2' rowspan='2'>" + formattedDate + "<br>" + day.getCenterText() + "</td>";
            div = div + "<td align='center' >" + day.getCancer() + "</td>";
            div = div + "</tr>";

            div = div + "<tr>";
            div = div + "<td align='center' >" + day.getCapricorn() + "</td>";
            div = div + "<td align='center' >" + day.getLeo() + "</td>";
            div = div + "</tr>";

            div = div + "<tr>";
            div = div + "<td align='center' >" + day.getSagittarius() + "</td>";
            div = div + "<td align='center' >" + day.getScorpio() + "</td>";
            div = div + "<td align='center' >" + day.getLibra() + "</td>";
            div = div + "<td align='center' >" + day.getVirgo() + "</td>";
            div = div + "</tr>";

            div = div + "</table></body></head></html>";
            try {
                // The page is Base64-encoded and loaded with the "base64" encoding, so characters
                // such as '#' and '%' in the markup reach the WebView unescaped and the UTF-8
                // Telugu text stays intact.
                byte[] data = div.getBytes("UTF-8");
                String text3 = Base64.encodeToString(data, Base64.DEFAULT);
                raasiWebView.loadData(text3, "text/html; charset=utf-8", "base64");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (day != null && day.getVersion()!= null) {
            // In this branch the Pisces field is treated as SVG markup; an XML declaration is
            // placed before it and it is loaded as an image/svg+xml document.
            String chart = "<?xml version='1.0' standalone='no'?> " +  day.getPisces();
            System.out.println(">><< svgstring" + chart);

            try {
                byte[] data = chart.getBytes("UTF-8");
                String text3 = Base64.encodeToString(data, Base64.DEFAULT);
                raasiWebView.loadData(text3, "image/svg+xml; charset=utf-8", "base64");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the new booking and then reloads all markers, so the calendar shows it at once;
     * duplicates of existing markers are filtered by the loaders.
     */
    void handleBooking(CalendarEvent calendarEvent) {
        database.insertEvent(calendarEvent);
        loadEvents();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the database is already open and compactCalendar is bound
        // when the selected day is rendered.
        AppSettings.startDate = new Date();
        AppSettings.calendarView = compactCalendar;
        updateDayDetails(AppSettings.selectedDate);
        queueHistoryRequest();
        // The floating action button belongs to the activity layout, not this fragment's view, so
        // it is looked up through the activity.
        fab = (FloatingActionButton) getActivity().findViewById(R.id.fab);
        fab.setOnClickListener(new EventCreateClickListener(this));
        updateMonthLabel();
        loadEvents();
    }

    /**
     * Turns the date into the zero-padded "yyyy-MM-dd" key used by the database, such as March 5
     * 2017: month index 2 becomes "03", day 5 becomes "05", giving "2017-03-05".
     */
    void updateDayDetails(Date date){
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int monthIndex = cal.get(Calendar.MONTH);
            // Month index 9 to 11 (October to December) already has two digits once one is added,
            // so only indexes 0 to 8 get a leading zero.
            String month = monthIndex > 8 ? (monthIndex + 1) + "" : "0" + (monthIndex + 1);
            int dd = cal.get(Calendar.DAY_OF_MONTH);
            String day = dd > 9 ? dd + "" : "0" + dd;

            String sort_date = year + "-" + month + "-" + day;

            new CalendarDay();
            DayInfo dayInfo;

            // A failed lookup closes and reopens the database and retries once; a second failure
            // falls to the outer catch and the rest of the update is skipped.
            try {
                dayInfo = database.getDayInfo(sort_date);
            } catch (Exception e){
                e.printStackTrace();
                System.out.println("==>reopening");
                reopenDatabase();
                dayInfo = database.getDayInfo(sort_date);
            }

            Cursor cursor = database.getCaptionsCursor();

            // The captions cursor is closed in finally, so it is released even when rendering
            // throws.
            try {
                showDayDetails(dayInfo, cursor);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                cursor.close();
            }

            CalendarDay cd = database.getCalendarDay(sort_date, false);
            // The chart heading is built in the same "day-month-year,weekday" form as the detail
            // heading.
            String formattedDate = dayInfo.getDayOfMonth() + "-" + dayInfo.getMonthName() + "-" + dayInfo.getYear() + "," + dayInfo.getDayOfWeek();
            loadRaasiChart(raasiWebView, cd,formattedDate);
            updateMonthLabel();

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Builds the tab: views are bound first, then the calendar is configured, then the
        // database is created and opened, and only after that are the click and calendar listeners
        // attached.
        View view = inflater.inflate(R.layout.main_tab, container, false);

        final List<CalendarEvent> fwdList = new ArrayList<>();
        final ListView lvCaseD = (ListView) view.findViewById(R.id.bookings_listview);
        raasiWebView  = (WebView) view.findViewById(R.id.raasi_chart_webview);
        monthLabel = (TextView) view.findViewById(R.id.monthname);
        prevMonthButton = (Button) view.findViewById(R.id.calendar_left_arrow);
        nextMonthButton = (Button) view.findViewById(R.id.calendar_right_arrow);
        shareButton = (Button) view.findViewById(R.id.calendar_share);
        rateButton = (Button) view.findViewById(R.id.rateus);

        // The list adapter is backed by fwdList, and both are handed to the day click listener, so
        // the bookings list uses that same list.
        ArrayAdapter<CalendarEvent> eventsAdapter = new ArrayAdapter<CalendarEvent>(getActivity(),android.R.layout.simple_list_item_1, fwdList);
        lvCaseD.setAdapter(eventsAdapter);

        compactCalendar = (CompactCalendarView) view.findViewById(R.id.compactcalendar_view);
        historyView =  (TextView) view.findViewById(R.id.historyData);

        compactCalendar.setUseThreeLetterAbbreviation(false);
        // Weeks start on Monday, which matches the seven Telugu column names set below, ordered
        // Monday to Sunday.
        compactCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        compactCalendar.setCurrentDate(AppSettings.startDate);

        clearDateSelection();

        setCalendarFields(2017);
        compactCalendar.invalidate();
        compactCalendar.setUseThreeLetterAbbreviation(true);

        logAugustEvents(compactCalendar);

        compactCalendar.setDayColumnNames(new String[]{"సోమ","మం", "బుధ", "గురు", "శుక్ర","శని","ఆది"});

        // The calendar is moved to the selected date before the month label is formatted from its
        // first day.
        compactCalendar.setCurrentDate(AppSettings.selectedDate);
        monthLabel.setTypeface(MainActivity.teluguTypeface);
        monthLabel.setText(monthYearFormat.format(compactCalendar.getFirstDayOfCurrentMonth()));
        updateMonthLabel();

        // createDatabase runs on one helper, and a fresh helper is then opened, so the database
        // must exist before openDatabase is called.
        database = new DatabaseHelper(getActivity());
        database.createDatabase();

        database = new DatabaseHelper(getActivity());
        database.openDatabase();

        compactCalendar.setListener(new CalendarDayClickListener(this, fwdList, eventsAdapter));
        prevMonthButton.setOnClickListener(new PreviousMonthClickListener(this));
        nextMonthButton.setOnClickListener(new NextMonthClickListener(this));
        shareButton.setOnClickListener(new CalendarShareClickListener(this));
        rateButton.setOnClickListener(new NavigateClickListener(this));

        createToggleListener();
        createAnimatedToggleListener();

        compactCalendar.setAnimationListener(new CalendarAnimationListener(this));

        return view;
    }

    @Override
    public void onDestroy() {
        if (hurl != null) {
            // Stopping the queue ends processing of any history request still pending when the
            // fragment is destroyed.
            hurl.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is re-derived from the calendar's first visible month in English-style form
        // and then localized again by updateMonthLabel.
        monthLabel.setText(monthYearFormat.format(compactCalendar.getFirstDayOfCurrentMonth()));
        updateMonthLabel();
    }

    private void showAdDialog(boolean retry) {
        // The dialog gets a Cancel button only when adMode is neither the default nor the
        // mandatory state.
        boolean cancelable = (((AppSettings.adMode != AppSettings.adModeNone)) && (AppSettings.adMode != AppSettings.adModeLimit));
        // The dialog cannot be closed by back or an outside touch; only its buttons end it, and
        // the OK button hands off to the show-ad callback.
        PrettyDialog aPB = new PrettyDialog(this.getActivity());
        aPB.setTitle(this.getResources().getString(R.string.adTitle));
        aPB.setMessage(this.getResources().getString(R.string.loadingAd));
        aPB.setIcon(R.drawable.megaphone, R.color.pdlg_color_green, new PrettyDialogNoOpCallback(this));
        prettyDialog = aPB;
        if(cancelable) {
            prettyDialog.addButton("Cancel", R.color.pdlg_color_white, R.color.pdlg_color_gray, new PrettyDialogDismissCallback(this));
        }
        prettyDialog.addButton(this.getResources().getString(R.string.okay), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogShowAdCallback(this));
        prettyDialog.setCancelable(false);
        prettyDialog.setCanceledOnTouchOutside(false);
        // Dismissal, by either button, is reported to CalendarAdDialogDismissListener.
        prettyDialog.setOnDismissListener(new CalendarAdDialogDismissListener(this));
        prettyDialog.show();
    }


    /**
     * Starts an ad load only when AppSettings.shouldShowAd allows it; any exception is logged and
     * ignored so the caller continues.
     */
    final void maybeShowAd() {
        try {
            if (AppSettings.shouldShowAd()) {
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires loadAd to have created adView; the dialog appears only after the interstitial
     * reports it has loaded.
     */
    final void checkAdReady() {
        if (adView.isLoaded()) {
            showAdDialog((AppSettings.totalCount() >= AppSettings.secondLimit));
        }
    }

    final void queueHistoryRequest() {
        Request<String> request = null;
        try {
            if (hurl == null) {
                hurl = Volley.newRequestQueue(this.getActivity());
            }
            request = createHistoryRequest();
            // Caching is off, so every call fetches a fresh response. One queue serves every call
            // and is stopped in onDestroy. A null request from createHistoryRequest throws here and
            // is caught.
            request.setShouldCache(false);
            hurl.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private View.OnClickListener createAnimatedToggleListener() {
        return new AltToggleClickListener(this);
    }

    private View.OnClickListener createToggleListener() {
        return new ToggleClickListener(this);
    }

    /**
     * The history URL is the base from the hurl string resource plus "/month/day" without padding,
     * so August 5 gives ".../8/5"; the request returns null if building it throws.
     */
    private StringRequest createHistoryRequest() {
        StringRequest request = null;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(AppSettings.selectedDate);
            int year = cal.get(Calendar.YEAR);
            int monthIndex = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = monthIndex + 1;
            String last7url = this.getString(R.string.hurl) + "/" + month + "/" + day;
            System.out.println("==> ** history url " + last7url);
            // The text response is handed to VolleyTextResponseListener and failures to
            // HistoryErrorListener.
            Response.Listener<String> responseListener = new VolleyTextResponseListener(this);
            Response.ErrorListener errorListener = new HistoryErrorListener(this);
            request = new StringRequest(last7url, responseListener, errorListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Opens the app's store page through the market: scheme; if no app handles it, the same page
     * is opened over the web instead.
     */
    final void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + this.getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getActivity().getPackageName())));
        }
    }

    private void clearDateSelection() {
        applyFieldValue(-1, -1);
        applyFieldValue(Calendar.HOUR_OF_DAY, -1);
        applyFieldValue(Calendar.DAY_OF_WEEK, -1);
    }

    /**
     * Only runs while the device is connected, as reported by isConnected.
     */
    private void loadAd() {
        // isLoading keeps a second load from starting while one is in progress. toggleMode clears
        // it again.
        if ((isConnected()) && (!AppSettings.isLoading)) {
            AppSettings.isLoading = true;
            try {
                progressDialog = new ProgressDialog(this.getContext());
                progressDialog.setTitle("Loading Ad");
                progressDialog.setMessage("Please a moment loading the Advertaisement (Touch outside to Dismiss)");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setCanceledOnTouchOutside(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The built request registers fixed test device ids, then the interstitial is created
            // with the ad unit id from resources and told to load.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("A1C8587895CCA77284F0D4340411E823").addTestDevice("F99DB4262AFA78FA5DC6D90BABCDC1C8").addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B").build();
            adView = new InterstitialAd(this.getActivity());
            adView.setAdUnitId(this.getString(R.string.ibanner_id));
            adView.loadAd(adRequest);
            // InterstitialAdListener receives the load and display events for this new instance.
            adView.setAdListener(new InterstitialAdListener(this));
        }
    }

    private void onRefreshStart() {
    }

    /**
     * Close errors are ignored so a new helper is always opened, even when the old one is already
     * broken.
     */
    private void reopenDatabase() {
        try {
            database.close();
        } catch(Exception e) {

        }
        database = new DatabaseHelper(getActivity());
        database.openDatabase();
    }

    /**
     * Updates the ad mode from whether an ad was shown, persists it, then resets the counters, so
     * the next ad is scheduled from zero.
     */
    final void toggleMode() {
        try{
            // When no ad was watched, this value is overwritten below and adMode ends up equal to
            // savedAdMode. When one was watched, savedAdMode becomes secondLimit, and adMode takes
            // the old savedAdMode only if it was adModeNone; otherwise it becomes secondLimit.
            AppSettings.adMode = (AppSettings.adMode == AppSettings.adModeNone) ? AppSettings.savedAdMode : AppSettings.secondLimit;
            AppSettings.savedAdMode = (AppSettings.hasShownAd) ? AppSettings.secondLimit : AppSettings.savedAdMode;
            if(!AppSettings.hasShownAd) AppSettings.adMode = AppSettings.savedAdMode;
            AppSettings.isLoading = false;
            // The state is saved only after all three fields are computed, so the stored state
            // matches what was just set.
            AppSettings.saveAdState();
            AppSettings.markInitialised();
            AppSettings.resetCounts();
            // Clearing isLoading and adPending lets the next scheduled ad load.
            AppSettings.adPending = false;
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the text saved by the last showDayDetails call; before any day has been shown the body
     * is empty.
     */
    final void shareCalendar() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String body = dayShareText;
        // The subject ends with the Date.toString form of AppSettings.startDate.
        String sub = "Calendar Details" + AppSettings.startDate;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(sendIntent, "Choose sharing method"));
    }

    /**
     * hasShownAd is set only when the ad mode is not adModeNone, and toggleMode then derives the
     * next mode from it; if show throws, toggleMode is skipped and isLoading stays set.
     */
    final void showInterstitial() {
        try {
            adView.show();
            if (AppSettings.adMode != AppSettings.adModeNone) {
                AppSettings.hasShownAd = true;
            }
            toggleMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the English month abbreviation in the label with the localized name from resources,
     * so "Aug - 2017" splits into "Aug " and " 2017" and becomes the aug string plus "- 2017".
     */
    public void updateMonthLabel(){
        String labels = monthLabel.getText() + "";
        String[] mdy = labels.split("-");

        String month = mdy[0].toUpperCase().trim();
        // A label that matches no case, such as one already localized or formatted in another
        // locale, is written back unchanged, so repeated calls leave it as is.
        switch(month) {
            case "JAN": labels = getResources().getString(R.string.jan) + "-" + mdy[1];
                break;
            case "FEB": labels = getResources().getString(R.string.feb) + "-" + mdy[1];
                break;
            case "MAR": labels = getResources().getString(R.string.mar) + "-" + mdy[1];
                break;
            case "APR": labels = getResources().getString(R.string.apr) + "-" + mdy[1];
                break;
            case "MAY": labels = getResources().getString(R.string.may) + "-" + mdy[1];
                break;
            case "JUN": labels = getResources().getString(R.string.jun) + "-" + mdy[1];
                break;
            case "JUL": labels = getResources().getString(R.string.jul) + "-" + mdy[1];
                break;
            case "AUG": labels = getResources().getString(R.string.aug) + "-" + mdy[1];
                break;
            case "SEP": labels = getResources().getString(R.string.sep) + "-" + mdy[1];
                break;
            case "OCT": labels = getResources().getString(R.string.oct) + "-" + mdy[1];
                break;
            case "NOV": labels = getResources().getString(R.string.nov) + "-" + mdy[1];
                break;
            case "DEC": labels = getResources().getString(R.string.dec) + "-" + mdy[1];
                break;
        }
        // The shown label is also stored in AppSettings.monthName for use elsewhere.
        AppSettings.monthName = labels;
        monthLabel.setTypeface(MainActivity.teluguTypeface);
        monthLabel.setText(labels);
        compactCalendar.invalidate();

    }

    /**
     * Any exception from the connectivity check counts as offline.
     */
    public boolean isConnected(){
        try {
            return ConnectivityReceiver.isConnected();
        } catch (Exception e){
            return false;
        }
    }

    /**
     * Adds one marker per marked day from the database map of "yyyy-MM-dd" keys to codes; a marker
     * with the same text on that day, ignoring case, is not added again.
     */
    public void addMapEvents(){
        HashMap<String, String> eventsMap = database.getMarkedDays();

        for (String key : eventsMap.keySet()){
            String value = eventsMap.get(key);

            Date date = parseDate(key);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            long selTime = cal.getTimeInMillis();
            boolean isEvent = false;

            List<Event> events = compactCalendar.getEvents(selTime);

            for (int k = 0; k<events.size();k++){
                if (events.get(k).getData().toString().equalsIgnoreCase(value)){
                    isEvent = true;
                    break;
                }
            }

            if (!isEvent) {

                int colorCode;

                // Codes are trimmed and upper-cased first, so " a " draws a black marker and "p" a
                // white one; any other code adds nothing.
                switch (value.trim().toUpperCase()){

                    case "A":
                            colorCode = Color.argb(255,
                                    0,
                                    0,
                                    0
                            );
                            Event ev2 = new Event(colorCode,
                                    selTime,
                                    value);
                            compactCalendar.addEvent(ev2, true);
                            break;
                    case "P":
                            colorCode = Color.argb(255,
                                    255,
                                    255,
                                    255
                            );
                            ev2 = new Event(colorCode,
                                    selTime,
                                    value);
                            compactCalendar.addEvent(ev2, true);
                            break;

                }
            }
        }
    }

    /**
     * Adds yellow markers for the stored bookings of the selected date's month, using the
     * CalendarEvent itself as the marker data.
     */
    public void addBookingEvents(){
        String dFormat = AppSettings.formatYearMonth(AppSettings.selectedDate);
        List<CalendarEvent> db_events = database.getEventsForMonth(dFormat);
        // The existing events are read once before the loop, so a booking is compared only with
        // markers already present, and a match anywhere in the month, by toString ignoring case,
        // skips it.
        List<Event> events = compactCalendar.getEventsForMonth(AppSettings.selectedDate);

        for (int k = 0; k < db_events.size(); k++) {
            CalendarEvent fc = db_events.get(k);
            boolean isEvent = false;

            Date date = parseDate(fc.getDate());
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            long selTime = cal.getTimeInMillis();

            for (int k2 = 0; k2 < events.size(); k2++) {
                if (events.get(k2).getData().toString().equalsIgnoreCase(fc.toString())) {
                    isEvent = true;
                    break;
                }
            }

            if (!isEvent) {
                int colorCode = Color.argb(255, 255, 255, 0);
                Event ev2 = new Event(colorCode,
                        selTime,
                        fc);
                compactCalendar.addEvent(ev2, true);
            }

        }

    }

    /**
     * Loads markers in a fixed order: marked days, then festivals, then bookings; failures in the
     * first two are logged and do not stop the rest, while booking errors reach the caller.
     */
    public void loadEvents(){
        onRefreshStart();

        try {
            addMapEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            loadCursorEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }

        addBookingEvents();
    }


    /**
     * Reads the festivals for the selected date and adds them as markers; any failure is ignored
     * and the calendar keeps the markers it already had.
     */
    public void loadCursorEvents(){

        try {
            Cursor cursor = database.getFestivals(AppSettings.selectedDate);
            addCursorEvents(cursor);
            cursor.close();
        } catch (Exception e){
        }


    }
}
