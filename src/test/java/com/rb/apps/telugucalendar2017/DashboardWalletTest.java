/*
 * Runs the DashboardWallet activity under Robolectric against rows seeded before each test: one
 * day row each for yesterday, today and tomorrow, plus a chart row for today. Each test builds the
 * activity through open() and clicks views with tap(), which drains the main looper so that click
 * handlers and posted work finish before any assertion. Results are read from view text, from the
 * next started intent or from the latest dialog. AppSettings keeps static counters and flags that
 * outlive a single test, so insertDays resets them first, and stopServer shuts down any
 * StandInServers a test started.
 */
package com.rb.apps.telugucalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Properties;

import libs.mjn.prettydialog.PrettyDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServers;

/** The dashboard (DashboardWallet) on day rows the test inserts for yesterday, today and tomorrow. */
@RunWith(RobolectricTestRunner.class)
public class DashboardWalletTest {
  /**
   * Captured once per test instance, so every inserted row and every expected value derives from
   * the same instant.
   */
  private final Calendar today = Calendar.getInstance();
  /**
   * Stays null unless a test starts a server; only the day-dialog test does.
   */
  private StandInServers server;

  @Before
  public void insertDays() {
    // These AppSettings values are static and survive from one test to the next in the same
    // process, so counts, the ad mode and the loading, rated and shown-ad flags are put back to a
    // known start before each test.
    AppSettings.resetCounts();
    AppSettings.adMode = AppSettings.adModeLimit;
    AppSettings.isLoading = AppSettings.isRated = AppSettings.hasShownAd = false;
    DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    helper.createDatabase();
    SQLiteDatabase db = helper.getWritableDatabase();
    // Offsets -1, 0 and 1 give tithi values "T-1", "T0" and "T1" and festivals "Festival-1" to
    // "Festival1", so each assertion can tell which day a view is showing.
    for (int offset = -1; offset <= 1; offset++) {
      ContentValues day = new ContentValues();
      // Stored in the form AppSettings.formatDate produces; day_of_month is the plain number
      // turned into a string, for example "5".
      day.put("date", AppSettings.formatDate(day(offset).getTime()));
      day.put("day_of_month", "" + day(offset).get(Calendar.DAY_OF_MONTH));
      day.put("tithi", "T" + offset);
      day.put("festivals", "Festival" + offset);
      db.insert("day_info", null, day);
    }
    // Only today gets a calendar_day row; its pisces cell holds a marker that the chart test later
    // searches for in the WebView page.
    ContentValues chart = new ContentValues();
    chart.put("date", AppSettings.formatDate(today.getTime()));
    chart.put("version", "2017");
    chart.put("pisces", "PiscesCell");
    db.insert("calendar_day", null, chart);
  }

  @After
  public void stopServer() {
    // Guarded because most tests never start a server.
    if (server != null) server.stop();
  }

  private Calendar day(int offset) {
    // Cloned so that today is never moved; add on DATE rolls over month and year, so offset 1 from
    // 31 December gives 1 January of the next year.
    Calendar c = (Calendar) today.clone();
    c.add(Calendar.DATE, offset);
    return c;
  }

  private static void idle() {
    // The main looper is paused under Robolectric, and idle() runs everything queued on it so far.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static DashboardWallet open() {
    // setup() takes the activity through create, start and resume; the idle() that follows runs
    // work posted during startup.
    DashboardWallet wallet = Robolectric.buildActivity(DashboardWallet.class).setup().get();
    idle();
    return wallet;
  }

  private static void tap(View parent, int id) {
    parent.findViewById(id).performClick();
    idle();
  }

  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /**
   * Each call removes the intent it returns from Robolectric's queue, so repeated calls walk
   * through started activities in order and give null once none are left.
   */
  private static Intent next(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * Polls at most 100 times, 50 ms apart (about five seconds), idling the looper each round so
   * results handed back from other threads get applied; on timeout the final assert reports the
   * last text seen.
   */
  private static void waitForText(View parent, int id, String expected) throws InterruptedException {
    for (int i = 0; i < 100 && !expected.equals(text(parent, id)); i++) {
      idle();
      Thread.sleep(50);
    }
    assertEquals(expected, text(parent, id));
  }

  /**
   * Depth-first search through the view tree for the first Button whose text equals label; gives
   * null when no Button matches.
   */
  private static Button button(View view, String label) {
    if (view instanceof Button && label.contentEquals(((Button) view).getText())) return (Button) view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      Button found = button(((ViewGroup) view).getChildAt(i), label);
      if (found != null) return found;
    }
    return null;
  }

  @Test
  public void cardShowsTodayAndItsRaasiChart() {
    View screen = open().getWindow().getDecorView();
    // The card shows its label prefix followed by today's tithi, "T0".
    assertEquals("తిథి: T0", text(screen, R.id.card_thidi));
    assertEquals("Festival0", text(screen, R.id.card_festival));
    // The chart is loaded with loadData as base64, so it is decoded before being searched for the
    // inserted pisces marker.
    String page = new String(Base64.decode(shadowOf((WebView) screen.findViewById(R.id.raasi_chart_webview))
        .getLastLoadData().data, Base64.DEFAULT));
    assertTrue(page, page.contains("PiscesCell"));
  }

  @Test
  public void arrowsMoveTheCardADay() {
    View screen = open().getWindow().getDecorView();
    // One right tap shows tomorrow's row (T1); two left taps then go back past today to yesterday
    // (T-1).
    tap(screen, R.id.calendar_right_arrow);
    assertEquals("తిథి: T1", text(screen, R.id.card_thidi));
    tap(screen, R.id.calendar_left_arrow);
    tap(screen, R.id.calendar_left_arrow);
    assertEquals("తిథి: T-1", text(screen, R.id.card_thidi));
  }

  @Test
  public void plusOpensTheDayDialogWithItsOwnArrowsAndClose() throws Exception {
    // Keys are month/day without padding, and Calendar.MONTH counts from zero, hence the +1: 5
    // March gives "3/5". The test expects these values to end up in the historyData views.
    Properties history = new Properties();
    history.setProperty((today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DAY_OF_MONTH), "History today");
    history.setProperty((day(1).get(Calendar.MONTH) + 1) + "/" + day(1).get(Calendar.DAY_OF_MONTH), "History tomorrow");
    File file = File.createTempFile("history", ".properties");
    history.store(new FileOutputStream(file), null);
    server = StandInServers.start(8089, new File("stubs/standin/sample-config.json"), file);

    DashboardWallet wallet = open();
    // Checked by polling rather than a single assert because the history text only arrives after
    // background work.
    waitForText(wallet.getWindow().getDecorView(), R.id.historyData, "History today");
    tap(wallet.getWindow().getDecorView(), R.id.fab);
    // The latest dialog is the one the fab tap just opened.
    Dialog dialog = ShadowDialog.getLatestDialog();
    View box = dialog.getWindow().getDecorView();
    assertEquals("తిథి: T0", text(box, R.id.tithi));
    assertEquals("Festival0", text(box, R.id.festival));
    // The dialog has its own arrows and day; moving to tomorrow also brings in tomorrow's history
    // entry.
    tap(box, R.id.calendar_right_arrow);
    assertEquals("తిథి: T1", text(box, R.id.tithi));
    waitForText(box, R.id.historyData, "History tomorrow");
    tap(box, R.id.calendar_left_arrow);
    tap(box, R.id.calendar_left_arrow);
    assertEquals("తిథి: T-1", text(box, R.id.tithi));
    tap(box, R.id.closeDialog);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void everyFeatureViewStartsItsScreen() {
    DashboardWallet wallet = open();
    // Each row holds the target activity first and then every view id that should start it, which
    // is why the inner loop begins at index 1. RaasiActivity has two view groups, the rashiphal
    // tab and the raasi table card.
    Object[][] screens = {
        {MainActivity.class, R.id.opencalenButton, R.id.opencalenTitle, R.id.opencalIcon, R.id.openCalView},
        {FestivalListActivity.class, R.id.festivalCard, R.id.festivalIcon, R.id.festivalText},
        {HoraActivity.class, R.id.hora_card, R.id.horaText, R.id.horaIcon},
        {BalliActivity.class, R.id.lizard_card, R.id.lizard_icon, R.id.lizard_txt},
        {BrideMatchActivity.class, R.id.marriage_card, R.id.matchtext, R.id.matchicon},
        {SisuJananaActivity.class, R.id.child_card, R.id.sisujana_icon, R.id.sisujana_text},
        {AshtamiNavamiActivity.class, R.id.ashtaminavami_card, R.id.eightnine_icon, R.id.eightnine_text},
        {RaasiActivity.class, R.id.rashiphal_tab, R.id.raasiphalalu_text, R.id.raasiphalalu_icon,
            R.id.raasi_table_card, R.id.raasi_table_img, R.id.raasi_table_title},
        {NavaRatnaluActivity.class, R.id.navratnalu_card, R.id.navratnalu_icon, R.id.navratnalu_text},
        {NomuluListActivity.class, R.id.nomulu_card, R.id.nomuluText, R.id.nomuluIcon}};
    for (Object[] row : screens) {
      for (int i = 1; i < row.length; i++) {
        tap(wallet.getWindow().getDecorView(), (Integer) row[i]);
        // The message names the column index and the target class so a failure points at the view;
        // since next() consumes intents, each tap is checked against its own intent.
        assertEquals("view " + i + " of " + row[0], ((Class<?>) row[0]).getName(), next(wallet).getComponent().getClassName());
      }
    }
  }

  @Test
  public void shareSendsTheShownDay() {
    DashboardWallet wallet = open();
    // Moving to tomorrow first shows that the shared text follows the displayed day, not today.
    tap(wallet.getWindow().getDecorView(), R.id.calendar_right_arrow);
    tap(wallet.getWindow().getDecorView(), R.id.calendar_share);
    // The started intent carries the send intent in EXTRA_INTENT, which is how a chooser intent is
    // shaped.
    Intent send = next(wallet).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("తిథి: T1"));
  }

  @Test
  public void rateOpensTheStoreAndIsAskedOnlyOnce() {
    DashboardWallet wallet = open();
    View screen = wallet.getWindow().getDecorView();
    String market = "market://details?id=" + wallet.getPackageName();
    tap(screen, R.id.rateus_icon);
    assertEquals(market, next(wallet).getDataString());
    // Tapping rate stores the rated key in the app's preferences, besides opening the store page.
    assertTrue(wallet.getSharedPreferences(AppSettings.prefsName, 0).contains(AppSettings.ratedPrefsName));
    tap(screen, R.id.moreText);
    assertEquals("http://play.google.com/store/apps/developer?id=Sample+Studio", next(wallet).getDataString());

    // Without a store app the web page opens instead.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + wallet.getPackageName()));
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "Browser";
    shadowOf(wallet.getPackageManager()).addResolveInfoForIntent(web, browser);
    tap(screen, R.id.rateus_card);
    assertEquals(web.getDataString(), next(wallet).getDataString());
    // Switched off again so the later dialog tap is not checked against resolvers.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

    tap(screen, R.id.rateus);
    // The rate view opens a MaterialDialog; its positive action opens the store page and dismisses
    // the dialog.
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
    idle();
    assertEquals(market, next(wallet).getDataString());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void rateDialogComesAfterTwoDayMovesWhenNotRated() {
    View screen = open().getWindow().getDecorView();
    tap(screen, R.id.calendar_right_arrow);
    // Whatever dialog is latest after one move (possibly null) is kept, so the next check proves
    // that a new dialog appeared on the second move.
    Dialog before = ShadowDialog.getLatestDialog();
    tap(screen, R.id.calendar_right_arrow);
    assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
    assertNotSame(before, ShadowDialog.getLatestDialog());
    Dialog asked = ShadowDialog.getLatestDialog();
    tap(screen, R.id.calendar_right_arrow);
    // A third move leaves the same dialog as latest, so the prompt is not shown again.
    assertEquals(asked, ShadowDialog.getLatestDialog());
  }

  @Test
  public void dueAdIsOfferedAndOkShowsItAndMovesTheSharedAdState() {
    DashboardWallet wallet = open();
    // One below the limit, so a single day move reaches it; isRated is set so that the rate
    // prompt, which the previous test shows only when not rated, cannot take the latest-dialog
    // slot.
    AppSettings.tithiCount = AppSettings.adModeLimit - 1;
    AppSettings.isRated = true;
    tap(wallet.getWindow().getDecorView(), R.id.calendar_right_arrow);
    PrettyDialog prompt = (PrettyDialog) ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    // Found by its label text from the app's resources, since the search needs no view id.
    button(prompt.getWindow().getDecorView(), wallet.getString(R.string.okay)).performClick();
    idle();
    assertFalse(prompt.isShowing());
    // Accepting moves the shared static ad state: the ad counts as shown and loading is off.
    assertTrue(AppSettings.hasShownAd);
    assertFalse(AppSettings.isLoading);
  }

  @Test
  public void opensFromTheMainMenuHomeIcon() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.showMainMenu();
    tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.homeIcon);
    Intent intent = next(main);
    assertEquals(DashboardWallet.class.getName(), intent.getComponent().getClassName());
    // The intent from the menu is itself used to build the dashboard, showing that it opens the
    // card on today.
    DashboardWallet wallet = Robolectric.buildActivity(DashboardWallet.class, intent).setup().get();
    idle();
    assertEquals("తిథి: T0", text(wallet.getWindow().getDecorView(), R.id.card_thidi));
  }
}
