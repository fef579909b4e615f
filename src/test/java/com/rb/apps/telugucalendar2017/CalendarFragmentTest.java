/*
 * Robolectric tests for CalendarFragment as hosted in MainActivity. Each test resets the static
 * AppSettings in setUp, seeds the app database with sql() and launches the activity. It then
 * drives the calendar with synthetic taps and arrow clicks. Results are read from the fragment's
 * views, the WebView's last loaded data, started intents, dialogs and the markers
 * CompactCalendarView holds per day. Rows are seeded before launch so they are present when the
 * fragment first loads.
 */
package com.rb.apps.telugucalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Started only by tests that need network answers; tearDown stops it when it is set.
     */
    private StandInServers server;
    private MainActivity activity;
    private View root;
    private CompactCalendarView cal;

    @Before
    public void setUp() {
        // Month index 2 is March, so every test starts in March 2021 with the 10th selected.
        AppSettings.selectedDate = new GregorianCalendar(2021, 2, 10).getTime();
        AppSettings.showEvents = true;
        AppSettings.adMode = AppSettings.adModeLimit;
        AppSettings.isLoading = false;
        AppSettings.hasShownAd = false;
        AppSettings.isInitialised = false;
        AppSettings.savedAdMode = AppSettings.adModeLimit;
        AppSettings.resetCounts();
        // Every test shares one day_info row and one calendar_day row, both for Monday 15 March;
        // 16 March has neither.
        sql("INSERT INTO day_info (date, day_of_month, month_name, year, day_of_week, tithi) VALUES"
                + " ('2021-03-15', '15', 'March', '2021', 'Monday', 'Dasami')");
        sql("INSERT INTO calendar_day (date, version, pisces, aries, center_text) VALUES ('2021-03-15', '2021', 'PiscesCell', 'AriesCell', 'Centre')");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Used by setUp and by tests before launch, so the seeded rows are already stored when the
     * activity starts reading.
     */
    private static void sql(String s) {
        DatabaseHelper h = new DatabaseHelper(RuntimeEnvironment.getApplication());
        h.createDatabase();
        h.getWritableDatabase().execSQL(s);
    }

    private void launch() {
        // setup() takes the activity through create, start and resume. root stays null if no
        // CalendarFragment is attached, and the lookup below then fails.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof CalendarFragment) root = f.getView();
        cal = (CompactCalendarView) root.findViewById(R.id.compactcalendar_view);
        // Runs everything queued on the main looper, so start-up work posted by the fragment has
        // finished before the test acts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the cell of the given day of the shown month (the week starts on Monday). */
    private void tapDay(int day) {
        // Drawing once onto an offscreen bitmap runs the calendar's draw code before its cell
        // height is read below.
        cal.draw(new Canvas(Bitmap.createBitmap(cal.getWidth(), cal.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar c = Calendar.getInstance();
        c.setTime(cal.getFirstDayOfCurrentMonth());
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; adding 5 and taking mod 7
        // maps Monday to 0 and Sunday to 6, giving the first day's column. March 2021 starts on a
        // Monday, so day 15 is index 14: column 0, row 2.
        int idx = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + day - 1;
        float w = cal.getWidth() / 7f, h = cal.getHeightPerDay();
        // The centre of the cell. The extra row skips the weekday header, so index 14 gives x =
        // 0.5w and y = 3.5h.
        float x = (idx % 7 + 0.5f) * w, y = (idx / 7 + 1.5f) * h;
        long t = SystemClock.uptimeMillis();
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, are delivered as a tap.
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<Event> eventsOn(int day) {
        return cal.getEvents(new GregorianCalendar(2021, 2, day).getTime());
    }

    /**
     * Depth-first search of the view tree for a Button whose text equals label; returns null when
     * none matches.
     */
    private static Button button(View v, String label) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(label)) return (Button) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), label);
                if (b != null) return b;
            }
        return null;
    }

    @Test
    public void dayTapShowsDetailsChartAndHistory() throws Exception {
        File history = tmp.newFile();
        Properties p = new Properties();
        // The history entry is keyed "3/15", matching the 15 March that the test taps.
        p.setProperty("3/15", "On this day in history");
        try (FileOutputStream out = new FileOutputStream(history)) {
            p.store(out, null);
        }
        // Port 8089, with an empty temp file and the history properties file.
        server = StandInServers.start(8089, tmp.newFile(), history);
        launch();
        tapDay(15);
        assertEquals(new GregorianCalendar(2021, 2, 15).getTime(), AppSettings.selectedDate);
        assertEquals("15-March-2021,Monday", text(R.id.formatted_date));
        assertEquals("తిథి: Dasami", text(R.id.tithi));
        WebView web = (WebView) root.findViewById(R.id.raasi_chart_webview);
        // The WebView data is base64. Flag 0 is Base64.DEFAULT, and decoding gives the chart HTML
        // with the seeded calendar_day cells.
        String html = new String(Base64.decode(shadowOf(web).getLastLoadData().data, 0), "UTF-8");
        assertTrue(html.contains("<td align='center' >PiscesCell</td><td align='center' >AriesCell</td>"));
        assertTrue(html.contains("15-March-2021,Monday<br>Centre"));
        // History arrives asynchronously, so the test polls up to 100 times at 50 ms, about 5
        // seconds in all, running the looper between checks.
        for (int i = 0; i < 100 && text(R.id.historyData).isEmpty(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("On this day in history", text(R.id.historyData));
    }

    @Test
    public void chartIsSvgWhenVersionHolds2022() throws Exception {
        // Only the version text changes, to one that contains 2022. The tap must then load the
        // pisces value as SVG, prefixed with an XML declaration.
        sql("UPDATE calendar_day SET version = 'v2022', pisces = '<svg>chart</svg>'");
        launch();
        tapDay(15);
        WebView web = (WebView) root.findViewById(R.id.raasi_chart_webview);
        assertEquals("image/svg+xml; charset=utf-8", shadowOf(web).getLastLoadData().mimeType);
        assertEquals("<?xml version='1.0' standalone='no'?> <svg>chart</svg>",
                new String(Base64.decode(shadowOf(web).getLastLoadData().data, 0), "UTF-8"));
    }

    @Test
    public void dayWithoutRowLeavesScreenUsable() {
        launch();
        // 16 March has no day_info row. The date still changes and the tithi view is cleared, and
        // the next tap on a day with data fills it again.
        tapDay(16);
        assertEquals(new GregorianCalendar(2021, 2, 16).getTime(), AppSettings.selectedDate);
        assertEquals("", text(R.id.tithi));
        tapDay(15);
        assertEquals("తిథి: Dasami", text(R.id.tithi));
    }

    @Test
    public void arrowsMoveMonthAndLocalizeLabel() {
        // A festival in April checks that moving to the next month loads that month's markers.
        sql("INSERT INTO festivals (date, name) VALUES ('2021-04-14', 'Ambedkar Jayanti')");
        launch();
        root.findViewById(R.id.calendar_right_arrow).performClick();
        assertEquals(1, cal.getEvents(new GregorianCalendar(2021, 3, 14).getTime()).size());
        // The month label is the localised month string, then "- " and the year;
        // AppSettings.monthName must hold the same text.
        String apr = activity.getString(R.string.apr) + "- 2021";
        assertEquals(apr, text(R.id.monthname));
        assertEquals(apr, AppSettings.monthName);
        assertEquals(new GregorianCalendar(2021, 3, 1).getTime(), AppSettings.selectedDate);
        root.findViewById(R.id.calendar_left_arrow).performClick();
        root.findViewById(R.id.calendar_left_arrow).performClick();
        assertEquals(activity.getString(R.string.feb) + "- 2021", text(R.id.monthname));
    }

    @Test
    public void markersShowInTheirColoursAndReloadAddsNone() {
        sql("INSERT INTO festivals (date, name) VALUES ('2021-03-20', 'Ugadi')");
        // Marked days 'A' and 'P' get black and white markers, while 'X' is expected to get none.
        sql("INSERT INTO marked_days VALUES ('2021-03-21', 'A'), ('2021-03-22', 'P'), ('2021-03-24', 'X')");
        sql("INSERT INTO events (date, title, description) VALUES ('2021-03-23', 'Pooja', 'home')");
        launch();
        // Two taps before counting check that selecting days again leaves one marker per date, not
        // one per load.
        tapDay(15);
        tapDay(16);
        assertEquals(1, eventsOn(20).size());
        // The festival marker colour is an exact ARGB value; bookings from the events table are
        // yellow.
        assertEquals(Color.argb(255, 68, 255, 65), eventsOn(20).get(0).getColor());
        assertEquals(Color.BLACK, eventsOn(21).get(0).getColor());
        assertEquals(Color.WHITE, eventsOn(22).get(0).getColor());
        assertEquals(1, eventsOn(23).size());
        assertEquals(Color.YELLOW, eventsOn(23).get(0).getColor());
        assertEquals(1, eventsOn(21).size());
        assertEquals(0, eventsOn(24).size());
    }

    @Test
    public void festivalsStayOffWhileShowEventsIsOff() {
        // With showEvents off, no festival markers are added even though a festival row exists.
        AppSettings.showEvents = false;
        sql("INSERT INTO festivals (date, name) VALUES ('2021-03-20', 'Ugadi')");
        launch();
        assertEquals(0, eventsOn(20).size());
    }

    @Test
    public void plusButtonSavesEventAsBooking() {
        launch();
        root.findViewById(R.id.fab).performClick();
        // The plus button opens a MaterialDialog. The fields are filled through its views, with
        // month 2 meaning March.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.heading)).setText("Pooja");
        ((EditText) dialog.findViewById(R.id.eventdesc)).setText("at home");
        ((DatePicker) dialog.findViewById(R.id.eventDate)).updateDate(2021, 2, 25);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        DatabaseHelper h = new DatabaseHelper(activity);
        h.openDatabase();
        // The saved booking reads back in CalendarEvent.toString form.
        assertEquals("[2021-03-25 Pooja: at home]", h.getEventsForMonth("2021-03").toString());
        assertEquals(Color.YELLOW, eventsOn(25).get(0).getColor());
        // Moving right and then back left makes the fragment rebuild March, filling the bookings
        // list with the saved booking's toString text.
        root.findViewById(R.id.calendar_right_arrow).performClick();
        root.findViewById(R.id.calendar_left_arrow).performClick();
        ListView list = (ListView) root.findViewById(R.id.bookings_listview);
        assertEquals("2021-03-25 Pooja: at home", list.getAdapter().getItem(0));
    }

    @Test
    public void shareSendsShownDayAndRateOpensMarket() {
        launch();
        tapDay(15);
        root.findViewById(R.id.calendar_share).performClick();
        // Sharing starts a chooser wrapping the actual send intent, whose text begins with the
        // formatted date line.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent.startsWith("15-March-2021,Monday\n"));
        assertTrue(sent.contains("తిథి: Dasami\n"));
        root.findViewById(R.id.rateus).performClick();
        // The rate button first tries the store's market: URI for this package.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void rateFallsBackToWebPageWithoutStore() {
        launch();
        // With checkActivities on, starting an intent that nothing can resolve fails. Only the
        // http store page is registered, so the web page is expected as the next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, info);
        root.findViewById(R.id.rateus).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void adPromptOkShowsAdAndResetsState() {
        // With adModeNone set, the first tap is expected to show the ad prompt, with no Cancel
        // button.
        AppSettings.adMode = AppSettings.adModeNone;
        launch();
        tapDay(15);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        View content = prompt.getWindow().getDecorView();
        assertNull(button(content, "Cancel"));
        button(content, activity.getString(R.string.okay)).performClick();
        idle();
        assertFalse(prompt.isShowing());
        // Okay switches the mode back to adModeLimit, zeroes all counts and clears isLoading.
        assertEquals(AppSettings.adModeLimit, AppSettings.adMode);
        assertEquals(0, AppSettings.totalCount());
        assertFalse(AppSettings.isLoading);
        tapDay(16);
        // A further tap shows no new dialog: the latest dialog is still the old prompt.
        assertTrue(ShadowDialog.getLatestDialog() == prompt);
    }

    @Test
    public void adPromptCancelRunsToggleMode() {
        // Mode 5, an initialised state and tithiCount already at minCount are expected to make the
        // first tap show a prompt with a Cancel button.
        AppSettings.adMode = 5;
        AppSettings.markInitialised();
        AppSettings.tithiCount = AppSettings.minCount;
        launch();
        tapDay(15);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        button(prompt.getWindow().getDecorView(), "Cancel").performClick();
        idle();
        assertFalse(prompt.isShowing());
        // Cancel is expected to move the mode to secondLimit and leave isLoading false.
        assertEquals(AppSettings.secondLimit, AppSettings.adMode);
        assertFalse(AppSettings.isLoading);
    }
}
