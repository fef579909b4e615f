/*
 * Robolectric tests that seed the app's database with festival, day, content-table and event rows,
 * start MainActivity on a selected date, then check what the festival, calendar, content and
 * events pages show and share. setUp writes static AppSettings fields and all rows before the
 * activity is built, because the pages read them while being created. The page helper finds a page
 * by its exact fragment class after draining the main looper. The shared helper taps a share view
 * and reads the text from the chooser intent that the tap starts.
 */
package com.rb.apps.telugucalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rb.apps.telugucalendar2017.state.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class FestivalTabsTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // GregorianCalendar months count from zero, so 2 is March; the selected date falls in the
        // month of the first two festival rows, while the third row lies in the next month and
        // must not be listed.
        AppSettings.selectedDate = new GregorianCalendar(2021, 2, 10).getTime();
        AppSettings.adMode = AppSettings.adModeLimit;
        // Page-change counts are cleared so that prompts counted by earlier runs cannot open over
        // the pages under test.
        AppSettings.resetCounts();
        DatabaseHelper h = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The inserts below assume the tables already exist, so createDatabase must come first.
        h.createDatabase();
        h.getWritableDatabase().execSQL("INSERT INTO festivals (date, name) VALUES ('2021-03-04', 'Ugadi'),"
                + " ('2021-03-28', 'Holi'), ('2021-04-02', 'April')");
        h.getWritableDatabase().execSQL("INSERT INTO day_info (date, day_of_month, month_name, year, day_of_week)"
                + " VALUES ('2021-03-10', '10', 'March', '2021', 'Wednesday')");
        // Each content table gets two rows whose titles start with the table's own name, so a tab
        // that reads the wrong table shows the wrong prefix, e.g. "quotes two" instead of
        // "muhurtham two".
        for (String t : new String[]{"rasi_phalalu", "quotes", "muhurtham"})
            h.getWritableDatabase().execSQL("INSERT INTO " + t + " (title, content) VALUES ('" + t + " one', 'text a'), ('" + t + " two', 'text b')");
        h.getWritableDatabase().execSQL("INSERT INTO events (date, title, description) VALUES ('2021-03-05', 'Pooja', 'home'), ('2021-03-09', 'Trip', 'bus')");
        // setup() takes the activity through create, start, resume and visible, so its pager and
        // tabs exist when the tests run.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling first runs pending fragment transactions and posted work. The comparison is on the
     * exact class, so a subclass never matches, and a page that is not added ends the test with an
     * AssertionError.
     */
    private View page(Class<?> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass() == type) return f.getView();
        throw new AssertionError(type + " not shown");
    }

    /**
     * Gives the first two cells of row i joined by "|", and assumes both cells are TextViews.
     */
    private static String row(TableLayout table, int i) {
        TableRow r = (TableRow) table.getChildAt(i);
        return ((TextView) r.getChildAt(0)).getText() + "|" + ((TextView) r.getChildAt(1)).getText();
    }

    /** Robolectric's ViewAnimator shadow does not track which child shows, so both children are read. */
    private static String texts(TextSwitcher s) {
        return "[" + ((TextView) s.getChildAt(0)).getText() + "][" + ((TextView) s.getChildAt(1)).getText() + "]";
    }

    /**
     * The app wraps its share intent in a chooser, so the text sits in the chooser's EXTRA_INTENT.
     * getNextStartedActivity removes the intent it returns, so each call reads the next share.
     */
    private String shared(View share) {
        share.performClick();
        return shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The tabs are tapped as a user taps them: each page change rebuilds the shown page and its neighbours. */
    @Test
    public void festivalTabShowsMonthSharesAndShowsAd() {
        // The tab layout's first child is the strip that holds one view per tab; child 1 is the
        // festival tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        strip.getChildAt(1).performClick();
        View v = page(FestivalFragment.class);
        TableLayout table = (TableLayout) v.findViewById(R.id.festLayout);
        // Only two of the three festival rows fall in the selected month.
        assertEquals(2, table.getChildCount());
        // The first festival is shown as day-month-year, followed by its weekday name taken from
        // the string resources.
        assertEquals("04-03-2021(" + activity.getString(R.string.thursday) + ")|Ugadi", row(table, 0));
        assertEquals(AppSettings.monthName, ((TextView) v.findViewById(R.id.fest_monthname)).getText().toString());
        assertTrue(AppSettings.monthName.startsWith(activity.getString(R.string.mar)));
        ViewGroup ad = (ViewGroup) v.findViewById(R.id.fl_banner_fest);
        // The loaded ad's headline is the ad unit id that the fragment passed to the stub
        // AdLoader, so this checks which unit filled the frame.
        assertEquals("YOUR_NATIVE_AD_UNIT_ID", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        // The share text starts with a header of the month name and the festival title between
        // double asterisks, then has one "name, tab, colon, date" line per festival with the date
        // in stored form. Only the start is checked.
        assertTrue(shared(v.findViewById(R.id.fest_share)).startsWith("**" + AppSettings.monthName + ","
                + activity.getString(R.string.festTitle) + "**\nUgadi\t:2021-03-04\nHoli\t:2021-03-28\n"));
        strip.getChildAt(0).performClick();
        // Going back to tab 0 rebuilds the calendar page, whose share text starts with the seeded
        // day row as day-month-year followed by the weekday.
        assertTrue(shared(page(CalendarFragment.class).findViewById(R.id.calendar_share)).startsWith("10-March-2021,Wednesday\n"));
    }

    @Test
    public void contentTabsShowTheirOwnTables() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        Class<?>[] tabs = {RasiTabFragment.class, RasiWheelTabFragment.class, MuhurthaFragment.class};
        String[] tables = {"rasi_phalalu", "quotes", "muhurtham"};
        for (int i = 0; i < 3; i++) {
            // Pager pages 2, 3 and 4 are expected to read rasi_phalalu, quotes and muhurtham in
            // that order.
            pager.setCurrentItem(i + 2);
            TableLayout table = (TableLayout) page(tabs[i]).findViewById(R.id.content_table);
            assertEquals(2, table.getChildCount());
            // Row 1 holds the second inserted row, so rows are expected to keep insertion order.
            assertEquals(tables[i] + " two|text b", row(table, 1));
        }
    }

    @Test
    public void eventsTabSwitchesSharesAndShowsAd() {
        // The events fragment is added straight over the activity's content view, not reached
        // through the pager; commitNow runs the transaction before the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EventsTabFragment()).commitNow();
        View v = page(EventsTabFragment.class);
        TextSwitcher switcher = (TextSwitcher) v.findViewById(R.id.events_switcher);
        // Because both children are read, contains() matches whichever child holds the text. The
        // first event shows at the start, and a click moves on to the next one.
        assertTrue(texts(switcher).contains("[2021-03-05\nPooja\nhome]"));
        switcher.performClick();
        assertTrue(texts(switcher).contains("[2021-03-09\nTrip\nbus]"));
        v.findViewById(R.id.events_share).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing sends the event shown after the click, with a newline after its description.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("2021-03-09\nTrip\nbus\n"));
        FrameLayout ad = (FrameLayout) v.findViewById(R.id.fl_banner_events);
        assertEquals("YOUR_NATIVE_AD_UNIT_ID", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    }
}
