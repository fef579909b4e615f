/*
 * Robolectric tests for MainActivity's tab strip, home menu dialog, exit dialog, rate-us dialog,
 * counted ad prompt and remote-config popup. setUp resets the static AppSettings fields that these
 * flows read: ad mode, the initialised, loading, rated and shown-ad flags, and the page-change
 * counts. The config tests serve a JSON file from StandInServers on port 8089 and then start the
 * activity; tearDown stops that server. The helpers drain the main looper, poll for work posted
 * from other threads, read the next started intent and find dialog buttons by their label.
 */
package com.rb.apps.telugucalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rb.apps.telugucalendar2017.popup.SettingsPopupView;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import libs.mjn.prettydialog.PrettyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PKG = "com.rb.apps.telugucalendar2017";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServers server;

    @Before
    public void setUp() {
        AppSettings.adMode = AppSettings.adModeLimit;
        AppSettings.savedAdMode = AppSettings.adModeLimit;
        // Most tests begin as already initialised; the config tests that need the start-up path
        // clear this flag themselves.
        AppSettings.isInitialised = true;
        AppSettings.isLoading = false;
        AppSettings.isRated = false;
        AppSettings.hasShownAd = false;
        AppSettings.resetCounts();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 times, waiting 50 ms each time (about five seconds in all), and drains the
     * main looper on each pass so that results posted from other threads get run. The last check
     * is returned so the caller can assert on it.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /**
     * Explicit intents give their class name and URL intents give their data string. The intent is
     * removed from the queue, and if no activity was started this throws a NullPointerException.
     */
    private static String startedActivity(MainActivity a) {
        android.content.Intent next = shadowOf(a).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    /**
     * Collects every Button in the tree, depth first, into out and returns out.
     */
    private static List<Button> buttons(View v, List<Button> out) {
        if (v instanceof Button) out.add((Button) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) buttons(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Returns null when no button carries the label, which the prompt test uses to assert that no
     * Cancel button is shown.
     */
    private static Button button(Dialog d, String text) {
        for (Button b : buttons(d.getWindow().getDecorView(), new ArrayList<Button>())) {
            if (b.getText().toString().equals(text)) return b;
        }
        return null;
    }

    /**
     * With smoothScroll set to false each page changes at once, and idling after each one lets the
     * change listener run once per page, so every page is counted on its own.
     */
    private static void swipe(ViewPager pager, int... pages) {
        for (int p : pages) {
            pager.setCurrentItem(p, false);
            idle();
        }
    }

    @Test
    public void tabsFollowTapsAndSwipes() {
        MainActivity a = start();
        ViewPager pager = a.findViewById(R.id.pager);
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(5, strip.getChildCount());
        // The label of tab 3 is expected to end in two spaces.
        assertEquals("Quote  ", ((TextView) strip.getChildAt(3).findViewById(R.id.tabtext)).getText().toString());
        strip.getChildAt(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        // A tap on a tab moves both the pager and the static selectedIndex.
        assertEquals(2, AppSettings.selectedIndex);
        swipe(pager, 4);
        // A swipe must move the selected state in the strip as well, not just change the page.
        assertTrue(strip.getChildAt(4).isSelected());
        assertFalse(strip.getChildAt(2).isSelected());
        assertEquals(4, AppSettings.selectedIndex);
        // the main native ad (stand-in) fills its frame; no update reminder outside December 2022
        assertEquals("ca-app-pub-3940256099942544/2247696110",
                ((TextView) a.findViewById(R.id.fl_adplaceholder).findViewById(R.id.ad_headline)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void mainMenuShowsTodayAndOpensEachScreen() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.createDatabase();
        db.openDatabase();
        // The row's date is today's formatted by AppSettings.formatDate and passed as a bound
        // argument, so the menu finds it whenever the test runs.
        db.getWritableDatabase().execSQL("INSERT INTO day_info (date, day_of_month, month_name, year, day_of_week,"
                + " tithi, festivals) VALUES (?, '15', 'March', '2021', 'Monday', 'Dasami', 'Ugadi')",
                new Object[]{AppSettings.formatDate(new java.util.Date())});
        MainActivity a = start();
        a.findViewById(R.id.toolbar_home).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        assertEquals("15-March,2021", ((TextView) menu.findViewById(R.id.todayDate)).getText().toString());
        assertEquals("తిథి: Dasami", ((TextView) menu.findViewById(R.id.tithi)).getText().toString());
        assertEquals("Ugadi", ((TextView) menu.findViewById(R.id.festival)).getText().toString());
        // Each card id is paired with the activity it should start. The cards are clicked in order
        // and each started intent is read right away, so a card that starts nothing or the wrong
        // screen fails at its own pair.
        Object[][] cards = {{R.id.homeIcon, DashboardWallet.class}, {R.id.hora_card, HoraActivity.class},
                {R.id.festivalText, FestivalListActivity.class}, {R.id.lizard_icon, BalliActivity.class},
                {R.id.marriage_card, BrideMatchActivity.class}, {R.id.sisujana_text, SisuJananaActivity.class},
                {R.id.eightnine_icon, AshtamiNavamiActivity.class}, {R.id.rashiphal_tab, RaasiActivity.class},
                {R.id.navratnalu_card, NavaRatnaluActivity.class}, {R.id.nomuluIcon, NomuluListActivity.class}};
        for (Object[] card : cards) {
            menu.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), startedActivity(a));
        }
        menu.findViewById(R.id.closeDialog).performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void backShowsExitDialogWithAd() {
        MainActivity a = start();
        a.onBackPressed();
        // The same dialog instance is used after the second back press, so the test expects the
        // activity to reuse its exit dialog rather than build a new one.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("ca-app-pub-0000000000000000/0000000000",
                ((TextView) exit.findViewById(R.id.ad_headline)).getText().toString());
        exit.findViewById(R.id.cancelexit).performClick();
        assertFalse(exit.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        exit.findViewById(R.id.exit).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateUsAfterTwoPageChangesUntilRated() {
        MainActivity a = start();
        ViewPager pager = a.findViewById(R.id.pager);
        // Two page changes are enough to bring up the rate dialog. Its negative button opens the
        // developer page, and its positive button opens the store page and saves the rated
        // preference.
        swipe(pager, 1, 0);
        MaterialDialog rate = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Rate Us", rate.getTitleView().getText().toString());
        rate.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Studio", startedActivity(a));

        AppSettings.isRated = false; // as on the next start
        swipe(pager, 1, 0);
        rate = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("market://details?id=" + PKG, startedActivity(a));
        SharedPreferences prefs = a.getSharedPreferences(AppSettings.prefsName, 0);
        assertTrue(prefs.getBoolean(AppSettings.ratedPrefsName, false));

        AppSettings.isRated = false;
        swipe(pager, 1, 0);
        // After a positive answer no new dialog appears even with the static flag cleared, so the
        // latest dialog is still the one from the second round.
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void adPromptAfterCountedPageChanges() {
        AppSettings.isRated = true;
        MainActivity a = start();
        ViewPager pager = a.findViewById(R.id.pager);
        swipe(pager, 1, 0, 1, 0, 1, 0, 1, 0, 1);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrettyDialog);
        swipe(pager, 0); // the tenth counted change reaches the fixed gap
        PrettyDialog prompt = (PrettyDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNull(button(prompt, "Cancel")); // fixed gap: OK only
        button(prompt, "OK").performClick();
        idle();
        assertFalse(prompt.isShowing());
        // OK clears all counts and saves the current ad mode in the preferences under "adMode".
        assertEquals(0, AppSettings.totalCount());
        assertEquals(AppSettings.adMode, a.getSharedPreferences(AppSettings.prefsName, 0).getInt("adMode", -1));

        AppSettings.adMode = 5; // a gap neither forced nor fixed offers Cancel
        // The count is preset so that one further page change brings up the prompt.
        AppSettings.nakshatraCount = 19;
        swipe(pager, 1);
        prompt = (PrettyDialog) ShadowDialog.getLatestDialog();
        button(prompt, "Cancel").performClick();
        idle();
        assertFalse(prompt.isShowing());
        // Cancel closes the prompt without starting an ad load.
        assertFalse(AppSettings.isLoading);
    }

    /**
     * Writes the JSON to a temporary file and restarts the server with it and a fresh empty
     * history file. It then advances the main looper clock by 30 seconds so that delayed start-up
     * work runs.
     */
    private MainActivity startWithConfig(String json) throws Exception {
        File cfg = tmp.newFile();
        Files.write(cfg.toPath(), json.getBytes(StandardCharsets.UTF_8));
        if (server != null) server.stop();
        server = StandInServers.start(8089, cfg, tmp.newFile());
        MainActivity a = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        return a;
    }

    /**
     * mflag is inserted as it is, so it must end with a comma or be empty, and an empty string
     * leaves the key out. The config lists one app entry for this package, carrying a message, a
     * URL and both buttons.
     */
    private static String config(String version, String mflag) {
        return "{\"root\":{\"version\":\"" + version + "\"," + mflag + "\"packages\":[\"" + PKG + "\"],"
                + "\"allApps\":[{\"package\":\"" + PKG + "\",\"type\":0,\"imageurl\":\"\",\"msg\":\"New app\","
                + "\"url\":\"http://127.0.0.1/app\",\"showOk\":true,\"showClose\":true}]}}";
    }

    @Test
    public void remoteConfigPopupOncePerVersion() throws Exception {
        MainActivity a = startWithConfig(config("7", "\"mflag\":\"false\","));
        ViewGroup container = a.findViewById(R.id.popup_container);
        // The popup is the container's second child once it has been added.
        assertTrue(idleUntil(() -> container.getChildCount() == 2));
        SettingsPopupView popup = (SettingsPopupView) container.getChildAt(1);
        assertEquals("New app", ((TextView) popup.findViewById(R.id.msg)).getText().toString());
        popup.findViewById(R.id.rateButton).performClick();
        assertEquals("http://127.0.0.1/app", startedActivity(a));
        // Once activity checks are on, an intent that no activity resolves is not recorded, so the
        // second tap must leave the queue empty.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app opens the url
        popup.findViewById(R.id.rateButton).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        popup.findViewById(R.id.closebutton).performClick();
        // A second of looper time lets the close finish, after which both children are gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, container.getChildCount());

        // the same version again: no popup; the first ad is still due, so an interstitial loads
        AppSettings.isInitialised = false;
        MainActivity again = startWithConfig(config("7", "\"mflag\":\"false\","));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PrettyDialog));
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.popup_container)).getChildCount());
    }

    @Test
    public void configLackingAKeyShowsNothing() throws Exception {
        AppSettings.isInitialised = false;
        MainActivity a = startWithConfig(config("9", ""));
        // With the mflag key missing, no dialog appears within the polling window and no ad load
        // is left running.
        assertFalse(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.popup_container)).getChildCount());
        assertFalse(AppSettings.isLoading);
    }
}
