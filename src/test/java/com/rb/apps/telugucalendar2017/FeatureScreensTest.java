/*
 * Opens each feature activity under Robolectric with rows written through a new DatabaseHelper,
 * then checks the HTML each screen loads into its WebView, what its spinners and list cards do,
 * and that its back view finishes it. page() reads whichever of loadData or loadDataWithBaseURL
 * the screen used last. ShadowAdView replaces AdView.loadAd only in the test that installs it,
 * recording banners in a static list that is cleared before each screen. The last test hosts
 * MainMenuFragment in a plain AppCompatActivity and checks the intent each menu view starts.
 */
package com.rb.apps.telugucalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowWebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The feature screens, each opened the way the app opens it, with rows the test inserts. */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {

  /**
   * Arguments alternate column and value, so an odd count throws on the missing value. Each call
   * opens its own helper and stores every value as a string.
   */
  private static void insert(String table, String... columnsAndValues) {
    DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    helper.createDatabase();
    SQLiteDatabase db = helper.getWritableDatabase();
    ContentValues values = new ContentValues();
    for (int i = 0; i < columnsAndValues.length; i += 2) {
      values.put(columnsAndValues[i], columnsAndValues[i + 1]);
    }
    db.insert(table, null, values);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static <T extends Activity> T start(Class<T> screen, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
    idle();
    return controller.get();
  }

  /** The page last loaded into the WebView (decoded when it was given as base64 to loadData). */
  private static String page(Activity activity, int webViewId) {
    ShadowWebView web = shadowOf((WebView) activity.findViewById(webViewId));
    // A non-null loadData record means the screen used loadData with base64 data; otherwise the
    // page came through loadDataWithBaseURL as plain text.
    if (web.getLastLoadData() != null) {
      return new String(Base64.decode(web.getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
    return web.getLastLoadDataWithBaseURL().data;
  }

  private static String title(Activity activity) {
    return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
  }

  /** Taps the view and lets the debounce re-enable clicks. */
  private static void tap(Activity activity, int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  private static void assertBackFinishes(Activity activity, int backId) {
    tap(activity, backId);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void horaSpinnersRebuildTheTableForYearAndWeekday() {
    // Weekday and period texts come from the app's resources so the inserted rows carry the exact
    // text the screen compares.
    String morning = RuntimeEnvironment.getApplication().getString(R.string.morning);
    String monday = RuntimeEnvironment.getApplication().getString(R.string.mondayw);
    String tuesday = RuntimeEnvironment.getApplication().getString(R.string.tuesdayw);
    // Two Monday rows differ only in year and one Tuesday row is in 2021, so each spinner change
    // swaps which hora value shows; the first page shows the 2020 Monday row.
    insert("hora", "year", "2020", "weekday", monday, "slot", "6.00 - 7.00", "period", morning, "hora", "Mon2020");
    insert("hora", "year", "2021", "weekday", monday, "slot", "6.00 - 7.00", "period", morning, "hora", "Mon2021");
    insert("hora", "year", "2021", "weekday", tuesday, "slot", "7.00 - 8.00", "period", morning, "hora", "Tue2021");
    HoraActivity hora = start(HoraActivity.class, null);
    assertTrue(page(hora, R.id.horaWebView).contains("Mon2020"));

    ((Spinner) hora.findViewById(R.id.yearsSpinner)).setSelection(2);
    idle();
    // Selection index 2 of the years spinner is expected to bring in the 2021 Monday row.
    assertTrue(page(hora, R.id.horaWebView).contains("Mon2021"));

    ((Spinner) hora.findViewById(R.id.daySpinner)).setSelection(1);
    idle();
    String table = page(hora, R.id.horaWebView);
    // Index 1 of the weekday spinner gives Tuesday, and the Monday row for the same year
    // disappears.
    assertTrue(table.contains("Tue2021"));
    assertFalse(table.contains("Mon2021"));
    assertBackFinishes(hora, R.id.toolbar_back);
  }

  @Test
  public void festivalListShowsTheChosenYearsFestivals() {
    // One festival in each of two years; index 3 of the years spinner is expected to show only the
    // 2022 one.
    insert("festivals", "date", "2021-05-14", "name", "Ramzan2021");
    insert("festivals", "date", "2022-01-14", "name", "Sankranti2022");
    FestivalListActivity list = start(FestivalListActivity.class, null);
    assertTrue(page(list, R.id.festWebview).contains("Ramzan2021"));

    ((Spinner) list.findViewById(R.id.yearsSpinner)).setSelection(3);
    idle();
    String table = page(list, R.id.festWebview);
    assertTrue(table.contains("Sankranti2022"));
    assertFalse(table.contains("Ramzan2021"));
    assertBackFinishes(list, R.id.toolbar_back);
  }

  @Test
  public void nomuluCardOpensItsDetails() {
    insert("nomulu", "name", "Varalakshmi", "label", "Sravanam", "details", "VaraText");
    insert("nomulu", "name", "Atla Taddi", "label", "Aswayujam", "details", "AtlaText");
    NomuluListActivity list = start(NomuluListActivity.class, null);
    RecyclerView cards = list.findViewById(R.id.my_recycler_view);
    // Two rows give two cards; tapping the second sends id "2", the same one-based id that
    // getNomuluById reads.
    assertEquals(2, cards.getChildCount());
    cards.getChildAt(1).performClick();
    idle();
    Intent next = shadowOf(list).getNextStartedActivity();
    assertEquals(NomuluDetailsActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("2", next.getStringExtra("id"));

    // Built from the captured intent so the id extra reaches the details screen.
    NomuluDetailsActivity details = start(NomuluDetailsActivity.class, next);
    assertEquals("Atla Taddi", title(details));
    assertTrue(page(details, R.id.nomuluWebView).contains("AtlaText"));
    // The details screen's back view is goback, not toolbar_back.
    assertBackFinishes(details, R.id.goback);
    assertBackFinishes(list, R.id.toolbar_back);
  }

  @Test
  public void gemsAndSisuJananaShowTheirTables() {
    NavaRatnaluActivity gems = start(NavaRatnaluActivity.class, null);
    assertEquals(gems.getString(R.string.navaRatnamulu), title(gems));
    // These two screens get no inserted rows, so fixed markers in their pages are checked instead.
    assertTrue(page(gems, R.id.webview).contains("img_nine.png"));
    assertBackFinishes(gems, R.id.toolbar_back);

    SisuJananaActivity sisu = start(SisuJananaActivity.class, null);
    assertEquals(sisu.getString(R.string.sisu_janana_pada_doshalu), title(sisu));
    assertTrue(page(sisu, R.id.sisuJananaWebView).contains("రేవతి"));
    assertBackFinishes(sisu, R.id.toolbar_back);
  }

  @Test
  public void contentScreensShowTheirOwnTables() {
    // Parallel arrays: screens[i] is expected to read tables[i], and each table gets one title and
    // content row.
    Class<?>[] screens = {BalliActivity.class, BrideMatchActivity.class, RaasiActivity.class, AshtamiNavamiActivity.class};
    String[] tables = {"balli", "bride_match", "rasi_phalalu", "ashtami_navami"};
    for (String table : tables) {
      insert(table, "title", table + "-title", "content", table + "-text");
    }
    for (int i = 0; i < screens.length; i++) {
      Activity screen = start(screens[i].asSubclass(Activity.class), null);
      String html = page(screen, R.id.webview);
      assertTrue(html.contains(tables[i] + "-title") && html.contains(tables[i] + "-text"));
      // (i + 1) % 4 picks the next table cyclically, for example i = 3 checks for the balli text,
      // so a screen that reads another table's row fails.
      assertFalse(html.contains(tables[(i + 1) % 4] + "-text"));
      assertFalse(title(screen).isEmpty());
      assertBackFinishes(screen, R.id.toolbar_back);
    }
  }

  /** Records the banners asked to load an ad (the stand-in's loadAd shows nothing). */
  @Implements(AdView.class)
  public static class ShadowAdView extends ShadowViewGroup {
    /**
     * Static and shared by all shadow instances; the test clears it before each screen.
     */
    static final List<AdView> loaded = new ArrayList<>();
    @RealObject AdView adView;

    @Implementation
    protected void loadAd(AdRequest request) {
      loaded.add(adView);
    }
  }

  @Test
  @Config(shadows = ShadowAdView.class)
  public void everyFeatureScreenLoadsItsBanner() {
    Class<?>[] screens = {HoraActivity.class, FestivalListActivity.class, NomuluListActivity.class,
        NomuluDetailsActivity.class, SisuJananaActivity.class};
    for (Class<?> screen : screens) {
      ShadowAdView.loaded.clear();
      Activity activity = start(screen.asSubclass(Activity.class), null);
      // Exactly one loadAd call is expected, on the view with id bannerAdView.
      assertEquals(screen.getSimpleName(), Collections.singletonList(activity.findViewById(R.id.bannerAdView)),
          ShadowAdView.loaded);
    }
  }

  @Test
  public void mainMenuFragmentOpensEachScreen() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is applied before setup() creates the window and views.
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity host = controller.setup().get();
    MainMenuFragment menu = new MainMenuFragment();
    // show() commits the fragment transaction asynchronously; idle() lets it run so getView() is
    // no longer null.
    menu.show(host.getSupportFragmentManager(), "menu");
    idle();
    Object[][] taps = {
        {R.id.raasi_table_card, RaasiActivity.class}, {R.id.raasi_table_title, RaasiActivity.class},
        {R.id.homeIcon, DashboardWallet.class}, {R.id.lizard_icon, BalliActivity.class},
        {R.id.horaText, HoraActivity.class}, {R.id.marriage_card, BrideMatchActivity.class},
        {R.id.matchtext, BrideMatchActivity.class}, {R.id.matchicon, BrideMatchActivity.class},
        {R.id.child_card, SisuJananaActivity.class}, {R.id.eightnine_text, AshtamiNavamiActivity.class},
        {R.id.rashiphal_tab, RaasiActivity.class}, {R.id.navratnalu_text, NavaRatnaluActivity.class}};
    for (Object[] tap : taps) {
      menu.getView().findViewById((Integer) tap[0]).performClick();
      idle();
      // Each tap's intent is taken off the host's queue, so every tap is checked against its own
      // intent.
      Intent next = shadowOf(host).getNextStartedActivity();
      assertEquals(((Class<?>) tap[1]).getName(), next.getComponent().getClassName());
    }
  }
}
