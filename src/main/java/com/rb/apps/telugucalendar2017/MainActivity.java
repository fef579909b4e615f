/*
 * Runs the main screen of a Telugu calendar app. It sets up a full-screen tabbed pager, banner and
 * native ads, an exit dialog and a main-menu dialog that shows today's almanac data from
 * DatabaseHelper and opens feature activities through one onClick switch. A remote JSON config
 * fetched with Volley decides, in handleConfigResponse, whether to show an update popup or load an
 * interstitial ad. The interstitial cycle (loadInterstitialAd, showAdIfLoaded, showInterstitialAd,
 * resetAdState) shares its state through static AppSettings fields such as isLoading, adMode,
 * savedAdMode, hasShownAd and adPending. Many small listener classes are handed this activity and
 * call back into its package-visible methods.
 */
package com.rb.apps.telugucalendar2017;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rb.apps.telugucalendar2017.a.CalendarDay;
import com.rb.apps.telugucalendar2017.a.DayInfo;
import com.rb.apps.telugucalendar2017.a.UpdateInfo;
import com.rb.apps.telugucalendar2017.helpers.PopupHelper;
import com.rb.apps.telugucalendar2017.receiever.ConnectivityReceiver;
import com.rb.apps.telugucalendar2017.state.AppContextHolder;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the cards, labels and icons of the main-menu dialog can all
 * register this activity and be routed through a single switch on view id.
 */
public class MainActivity extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * *********************************************************************************
     * *******************************VARIABLES*****************************************
     * *********************************************************************************
     */
    private AdView bannerAdView;
    /**
     * Stays null until loadInterstitialAd runs, and each later load replaces it with a fresh
     * object, so readers see only the most recent request.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Assigned only in reopenDatabase, and showDayInfo closes it in its outer finally block after
     * every use, so each lookup may have to reopen it.
     */
    private DatabaseHelper database;

    /**
     * Created in loadInterstitialAd on every load and kept here so other code can reach the most
     * recent instance.
     */
    private ProgressDialog progressDialog = null;
    private Intent i;
    private Uri uri;
    private SlidingTabLayout tabs;
    private ImageView homeicon;

    ViewPager pager;
    TabPagerAdapter pagerAdapter;
    /**
     * Tab order follows the array index: 0 calendar, 1 festivals, 2 rashiphalalu, 3 the literal
     * "Quote" and 4 muhurta, all filled in onCreate before the adapter is built.
     */
    private String[] titles = new String[5];
    /**
     * Passed to the adapter along with titles, so it must not exceed the length of titles.
     */
    private int tabCount = 5;
    /**
     * Only indexes 0, 3 and 4 are given drawables in onCreate; the other slots remain null.
     */
    private Drawable[] icons = new Drawable[5];
    /**
     * Seconds before the delayed ad task runs; postAdDelay multiplies by 1000, so 30 becomes 30000
     * milliseconds.
     */
    private int adDelaySeconds = 30;
    /**
     * Static so other classes can reach the font without holding this activity; it is loaded once
     * per onCreate and read by fillDayDialog for every day field.
     */
    public static Typeface teluguTypeface;
    /**
     * Assigned in onCreate only after initMobileAds and the banner setup, so code running from
     * those steps must not rely on it yet.
     */
    SharedPreferences sf;


    /**
     * Bound in bindViews; both native ad loaders read its checked state to decide whether video
     * ads start muted.
     */
    private CheckBox startMutedCheckBox;

    /**
     * Receives the "Video status" text that the two native-ad populate methods write after
     * inspecting the ad's video controller.
     */
    TextView videoStatusText;

    com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd;
    /**
     * Set by populateMediaNativeAdView so the media view stays reachable after the ad is bound.
     */
    MediaView mediaView;

    /**
     * *********************************************************************************
     * *******************************ANDROID OVERRIDES*****************************************
     * *********************************************************************************
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // The platform requires super.onCreate before any window or content work in an activity.
        super.onCreate(savedInstanceState);
        // Stored before anything else so helpers reading AppContextHolder during the rest of
        // onCreate find a context.
        AppContextHolder.appContext = getApplicationContext();
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of the layout call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Loaded before the layout and ads because dialogs built later read this static field.
        teluguTypeface = Typeface.createFromAsset(getAssets(), "fonts/ramabhadra.ttf");
        setContentView(R.layout.activity_main);
        // Needs the content view already set, since bindViews looks up the mute checkbox and video
        // status text in activity_main.
        initMobileAds();
        setupHomeButton();


        //setIconImages
        icons[0] = getResources().getDrawable(R.drawable.swastik);
        icons[3] = getResources().getDrawable(R.drawable.rashiwheel);
        icons[4] = getResources().getDrawable(R.drawable.lantern);
        // Wrapped so a banner failure is only logged and does not stop the pager and tabs from
        // being set up.
        try {
            setupBannerAd();
        } catch (final Exception e1) {
            e1.printStackTrace();
        }
        // Schedules DelayedAdTask to run 30 seconds from now on this thread's Handler.
        postAdDelay(adDelaySeconds);
        //setTitles
        titles[0] = getResources().getString(R.string.calTitle);
        titles[1] = getResources().getString(R.string.festTitle);
        titles[4] = getResources().getString(R.string.muhurta_title);
        titles[3] = "Quote";
        titles[2] = getResources().getString(R.string.rashiphalalu);
        // The adapter receives the application context rather than the activity, together with the
        // five titles and the tab count.
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                getApplicationContext(), titles, tabCount);
        sf = getSharedPreferences(AppSettings.prefsName, MODE_PRIVATE);
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setAdapter(this.pagerAdapter);
        this.tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        this.tabs.setCustomTabView(R.layout.custom_tabview,
                R.id.tabtext);
        this.tabs.setDistributeEvenly(true);
        // Both the colorizer and the page-change listener are given this activity.
        this.tabs.setCustomTabColorizer(new TabIndicatorColorProvider(this));
        this.tabs.setOnPageChangeListener(new MainPageChangeListener(this));

        // Setting the ViewPager For the SlidingTabsLayout
        this.tabs.setViewPager(this.pager);
        // Runs last, once the layout and tabs exist, so the reminder appears over the finished
        // screen.
        showUpdateReminder();
    }

    /**
     * Shows a non-cancelable update prompt only when the current month is December of one fixed
     * year; Calendar.MONTH is zero-based, which is why the DECEMBER constant is compared instead
     * of a number. Yes and No are handled by listeners that receive this activity.
     */
    private void showUpdateReminder() {
        if (Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER && Calendar.getInstance().get(Calendar.YEAR) == 2022) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Telugu Calendar 2023");
            builder.setMessage("Please Update This Calendar App, in playstore it is there as 'Telugu Calendar 2019'. Thank You").setCancelable(
                    false).setPositiveButton("Yes",
                    new UpdateYesListener(MainActivity.this)).setNegativeButton("No",
                    new UpdateNoListener(MainActivity.this));
            builder.create().show();
        }

    }

    /**
     * The toolbar home icon uses its own listener instead of the onClick switch; R.id.toolbar_home
     * is not one of the ids handled there.
     */
    private void setupHomeButton() {
        homeicon = (findViewById(R.id.toolbar_home));
        homeicon.setOnClickListener(new MainActivityClickListener(this));
    }

    /**
     * Any exception here, including one from bindViews, is only logged. In that case the native
     * ads are not set up, and the exit dialog is built here when bindViews did not get to it.
     */
    private void initMobileAds() {
        // The SDK is initialized with the app id from resources before any native ad load is
        // started in bindViews.
        try {
            com.google.android.gms.ads.MobileAds.initialize(this, getResources().getString(
                    R.string.appid));
            bindViews();

        } catch (Exception e) {
            System.out.println("##Exception @initMobileAd");
            e.printStackTrace();
            if (this.dialog == null) {
                setupExitDialog();
            }
        }
    }

    /**
     * Binds the views the native ad code needs, then starts the main native ad load, then builds
     * the exit dialog, which starts a second native ad load of its own.
     */
    private void bindViews() {

        startMutedCheckBox = (CheckBox) findViewById(R.id.cb_start_muted);

        videoStatusText = (TextView) findViewById(R.id.tv_video_status);

        loadMainNativeAd();
        // Runs after loadMainNativeAd. That loader has no try block, so if it throws, the catch in
        // initMobileAds builds the exit dialog instead.
        setupExitDialog();


    }

    /**
     * The exit dialog, null until setupExitDialog runs; initMobileAds checks for null so it is not
     * built twice, and showExitDialog assumes it already exists.
     */
    Dialog dialog = null;

    /**
     * Builds the exit dialog without showing it; it is kept in the dialog field and shown later by
     * showExitDialog on back press. Touching outside does not close it, so only its two buttons
     * do.
     */
    private void setupExitDialog() {

        this.dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.custom_dialog);
        this.dialog.setTitle("Title...");
        this.dialog.setCanceledOnTouchOutside(false);
        // The dialog spans the full width and wraps its height.
        this.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // set the custom dialog components -
        // text, image and button
        final ImageView appImage = (ImageView) this.dialog
                .findViewById(R.id.image);
        // The dialog shows the app icon as its image.
        appImage.setImageResource(R.drawable.icon);

        final Button closedialog = (Button) this.dialog
                .findViewById(R.id.exit);
        // The exit button is handled by MainActivityCloseDialogListener, and the cancel button by
        // DialogDismissClickListener, which is given both this activity and this dialog.
        closedialog.setOnClickListener(new MainActivityCloseDialogListener(this));

        final Button cancel = (Button) this.dialog
                .findViewById(R.id.cancelexit);
        cancel.setOnClickListener(new DialogDismissClickListener(this, this.dialog));
        // Starts a native ad request for the exit dialog; the loaded-ad listener is given this
        // activity.
        loadNativeAdForDialog(this.dialog);

    }

    /**
     * super.onBackPressed is not called, so the back key never finishes the activity directly;
     * leaving goes through the exit dialog's buttons.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Loads a banner into the adView from activity_main; the addTestDevice calls make the listed
     * devices receive test ads instead of live ones. Exceptions are caught by the caller in
     * onCreate.
     */
    private void setupBannerAd() {
        // Locate the Banner Ad in activity_main.xml
        this.bannerAdView = (AdView) findViewById(R.id.adView);

        // Request for Ads
        final com.google.android.gms.ads.AdRequest.Builder bannerRequest = new com.google.android.gms.ads.AdRequest.Builder();
        bannerRequest.addTestDevice("A104539FC0E9244AFD9EE501DBFEBD42");
        bannerRequest.addTestDevice("F91C39EA06F4CCD345BD64C2516F1AFF");
        bannerRequest.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");
        final com.google.android.gms.ads.AdRequest adRequest = bannerRequest.build();

        // Load ads into Banner Ads
        this.bannerAdView.loadAd(adRequest);

    }


    /**
     * Any error from closing the old helper is ignored, including the case where no helper exists
     * yet, and a new helper is then created and opened. Errors from openDatabase propagate to the
     * caller.
     */
    private void reopenDatabase() {
        try {
            this.database.close();
        } catch (final Exception e12) {
        }
        this.database = new DatabaseHelper(this);
        this.database.openDatabase();
    }

    /**
     * Sets the shared activity and context first, since the response and error listeners may need
     * them when they run later. A new request queue is made on every call, and caching is turned
     * off so each fetch goes to the network.
     */
    final void fetchAppConfig() {
        try {

            AppContextHolder.activity = this;
            AppContextHolder.appContext = this
                    .getApplicationContext();

            com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley
                    .newRequestQueue(this);
            com.android.volley.Request<String> jsObjRequest = buildRequest();
            jsObjRequest.setShouldCache(false);
            queue.add(jsObjRequest);

        } catch (final Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Volley's three-argument StringRequest constructor issues a GET to the URL from the url
     * string resource, delivering the body to VolleyResponseListener and failures to
     * VolleyErrorListener.
     */
    private com.android.volley.toolbox.StringRequest buildRequest() {
        return new com.android.volley.toolbox.StringRequest(this.getString(R.string.url),
                new VolleyResponseListener(this),
                new VolleyErrorListener(this));
    }

    /**
     * Tries the store app through a market URI first and falls back to the web page when no
     * activity handles it. NO_HISTORY keeps the store screen out of the back stack, and
     * NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
     */
    final void gotoRateUs() {
        Uri uri = Uri.parse("market://details?id="
                + this.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            startActivity(intent);

        } catch (final ActivityNotFoundException e) {
            // if the Google Play was not installed open the app in the borowser
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + this.getPackageName())));
        }
        // The rated flag and the time it was set are written only when a connection is reported;
        // commit writes synchronously before returning.
        if (isConnected()) {
            SharedPreferences.Editor edit = this.sf.edit();
            edit.putBoolean(AppSettings.ratedPrefsName, true);
            edit.putString(AppSettings.ratedWhenKey,
                    new Date().toString());
            edit.commit();
        }
    }

    /**
     * Same launch pattern as gotoRateUs, for the developer page, but the URI and intent are kept
     * in the uri and i fields and nothing is recorded in preferences.
     */
    final void gotoMore() {
        this.uri = Uri
                .parse("http://play.google.com/store/apps/developer?id=Sample+Studio");
        this.i = new Intent(Intent.ACTION_VIEW, this.uri);
        this.i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            startActivity(this.i);
        } catch (final ActivityNotFoundException e) {
            // if the Google Play was not installed open the app in the borowser
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
        }
    }

    /**
     * If show throws, for example because no interstitial has been loaded yet, the exception is
     * only printed and resetAdState is skipped for that attempt.
     */
    final void showInterstitialAd() {

        try {
            System.out.println("==> showIAd fired");
            this.interstitialAd.show();
            // A show made while the forced gap is active does not set hasShownAd, so resetAdState
            // leaves savedAdMode unchanged for it.
            if (AppSettings.adMode != AppSettings.adModeNone) {
                AppSettings.hasShownAd = true;
            }
            resetAdState();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Restores the ad gap after an interstitial cycle. The order matters: the first branch reads
     * savedAdMode before it may be replaced. savedAdMode takes secondLimit only when an ad was shown; if
     * none was shown, adMode falls back to savedAdMode and overrides the branch result.
     */
    final void resetAdState() {
        try {
            AppSettings.isLoading = false;

            // Traced cases: adMode none, hasShownAd false gives adMode = savedAdMode with
            // savedAdMode unchanged. adMode set, hasShownAd true gives adMode = savedAdMode =
            // secondLimit. adMode set, hasShownAd false sets secondLimit first, then the later
            // check replaces it with savedAdMode, so the else branch only sticks after an ad was
            // shown.
            if (AppSettings.adMode == AppSettings.adModeNone) {
                AppSettings.adMode = AppSettings.savedAdMode;
            } else {
                AppSettings.adMode = AppSettings.secondLimit;
            }
            AppSettings.savedAdMode = !AppSettings.hasShownAd ? AppSettings.savedAdMode : AppSettings.secondLimit;
            if (!AppSettings.hasShownAd) {
                AppSettings.adMode = AppSettings.savedAdMode;
            }
            // The first call only sets isInitialised. The count is reset and the state persisted
            // only from the second call on. adPending is cleared last, after everything else is
            // settled.
            if (!AppSettings.isInitialised) {
                AppSettings.markInitialised();
            } else {
                AppSettings.resetCounts();
                AppSettings.saveAdState();
            }
            AppSettings.adPending = false;

        } catch (final Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Builds a new menu dialog on each call; it is not stored in a field. The layout params are
     * copied from the window and applied after show so the full-width, wrap-height size takes
     * effect on the shown window.
     */
    final void showMainMenu() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_main_menu);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
        lp3.copyFrom(dialog.getWindow().getAttributes());
        lp3.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp3.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp3);
        // Fills the dialog with today's data before any click handlers are attached; if that
        // lookup fails, the rest of the menu is still wired.
        showDayInfo(new Date(), dialog);

        ImageView homeicon = (ImageView) dialog.findViewById(R.id.homeIcon);

        // Every card, label and icon below is routed to onClick, and each feature's three views
        // map to the same activity there.
        homeicon.setOnClickListener(this);

        LinearLayout lizardcard = (LinearLayout) dialog.findViewById(R.id.lizard_card);
        lizardcard.setOnClickListener(this);
        LinearLayout horacard = (LinearLayout) dialog.findViewById(R.id.hora_card);
        horacard.setOnClickListener(this);
        LinearLayout marriagecard = (LinearLayout) dialog.findViewById(R.id.marriage_card);
        marriagecard.setOnClickListener(this);
        LinearLayout childcard = (LinearLayout) dialog.findViewById(R.id.child_card);
        childcard.setOnClickListener(this);
        LinearLayout ashatminavami = (LinearLayout) dialog.findViewById(R.id.ashtaminavami_card);
        ashatminavami.setOnClickListener(this);
        LinearLayout rashiphal = (LinearLayout) dialog.findViewById(R.id.rashiphal_tab);
        rashiphal.setOnClickListener(this);
        LinearLayout navratnalu = (LinearLayout) dialog.findViewById(R.id.navratnalu_card);
        navratnalu.setOnClickListener(this);
        LinearLayout nomulucard = (LinearLayout) dialog.findViewById(R.id.nomulu_card);
        nomulucard.setOnClickListener(this);
        LinearLayout festivalcard = (LinearLayout) dialog.findViewById(R.id.festivalCard);
        festivalcard.setOnClickListener(this);
        TextView navrantlutext = (TextView) dialog.findViewById(R.id.navratnalu_text);
        navrantlutext.setOnClickListener(this);
        TextView rashitext = (TextView) dialog.findViewById(R.id.raasiphalalu_text);
        rashitext.setOnClickListener(this);
        TextView eightnine = (TextView) dialog.findViewById(R.id.eightnine_text);
        eightnine.setOnClickListener(this);
        TextView sisujanana = (TextView) dialog.findViewById(R.id.sisujana_text);
        sisujanana.setOnClickListener(this);
        TextView match = (TextView) dialog.findViewById(R.id.matchtext);
        match.setOnClickListener(this);
        TextView hora = (TextView) dialog.findViewById(R.id.horaText);
        hora.setOnClickListener(this);
        TextView lizard = (TextView) dialog.findViewById(R.id.lizard_txt);
        lizard.setOnClickListener(this);
        TextView nomulutext = (TextView) dialog.findViewById(R.id.nomuluText);
        nomulutext.setOnClickListener(this);
        TextView festivalText = (TextView) dialog.findViewById(R.id.festivalText);
        festivalText.setOnClickListener(this);

        ImageView lizardicon = (ImageView) dialog.findViewById(R.id.lizard_icon);
        lizardicon.setOnClickListener(this);
        ImageView horaicon = (ImageView) dialog.findViewById(R.id.horaIcon);
        horaicon.setOnClickListener(this);
        ImageView matchicon = (ImageView) dialog.findViewById(R.id.matchicon);
        matchicon.setOnClickListener(this);
        ImageView sisujananaicon = (ImageView) dialog.findViewById(R.id.sisujana_icon);
        sisujananaicon.setOnClickListener(this);
        ImageView eightnineicon = (ImageView) dialog.findViewById(R.id.eightnine_icon);
        eightnineicon.setOnClickListener(this);
        ImageView rashiphalaluicon = (ImageView) dialog.findViewById(R.id.raasiphalalu_icon);
        rashiphalaluicon.setOnClickListener(this);
        ImageView nvartalunicon = (ImageView) dialog.findViewById(R.id.navratnalu_icon);
        nvartalunicon.setOnClickListener(this);
        ImageView nomuluicon = (ImageView) dialog.findViewById(R.id.nomuluIcon);
        nomuluicon.setOnClickListener(this);
        ImageView festivalicon = (ImageView) dialog.findViewById(R.id.festivalIcon);
        festivalicon.setOnClickListener(this);

        ImageView close = (ImageView) dialog.findViewById(R.id.closeDialog);
        // The close icon gets its own dismiss listener, while the other views in the menu dialog
        // are only routed to onClick.
        close.setOnClickListener(new DialogDismissClickListener(this, dialog));
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int id = item.getItemId();

        // noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each feature is reachable from its card, label and icon, which share one case group;
     * hora_card falls through to the hora label case. The menu dialog is not dismissed here, and
     * unknown ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.child_card:
            case R.id.sisujana_text:
            case R.id.sisujana_icon:
                Intent i = new Intent(this, SisuJananaActivity.class);
                startActivity(i);
                break;
            case R.id.ashtaminavami_card:
            case R.id.eightnine_text:
            case R.id.eightnine_icon:
                Intent ia = new Intent(this, AshtamiNavamiActivity.class);
                startActivity(ia);
                break;
            case R.id.homeIcon:
                Intent intent = new Intent(this, DashboardWallet.class);
                startActivity(intent);
                break;
            case R.id.hora_card:

            case R.id.horaText:
            case R.id.horaIcon:
                Intent ihora = new Intent(this, HoraActivity.class);
                startActivity(ihora);
                break;
            case R.id.marriage_card:
            case R.id.matchicon:
            case R.id.matchtext:
                Intent imatch = new Intent(this, BrideMatchActivity.class);
                startActivity(imatch);
                break;
            case R.id.lizard_card:
            case R.id.lizard_txt:
            case R.id.lizard_icon:
                Intent iBalli = new Intent(this, BalliActivity.class);
                startActivity(iBalli);
                break;
            case R.id.rashiphal_tab:
            case R.id.raasiphalalu_text:
            case R.id.raasiphalalu_icon:
                Intent irasi = new Intent(this, RaasiActivity.class);
                startActivity(irasi);
                break;
            case R.id.navratnalu_card:
            case R.id.navratnalu_text:
            case R.id.navratnalu_icon:
                Intent intent7 = new Intent(this, NavaRatnaluActivity.class);
                startActivity(intent7);
                break;
            case R.id.nomulu_card:
            case R.id.nomuluText:
            case R.id.nomuluIcon:
                Intent nomulu = new Intent(this, NomuluListActivity.class);
                startActivity(nomulu);
                break;

            case R.id.festivalCard:
            case R.id.festivalText:
            case R.id.festivalIcon:
                Intent festivalIntent = new Intent(this, FestivalListActivity.class);
                startActivity(festivalIntent);
                break;
            default:
                break;
        }
    }

    /**
     * The isRated flag is set first, so it stays true even if building the dialog fails.
     * Failures are swallowed silently.
     */
    public void showRateUsDialog() {
        try {
            AppSettings.isRated = true;
            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
            builder.iconRes(R.drawable.icon);
            builder.limitIconToDefaultSize();
            String title = "Please Rate Us";
            builder.title(title);
            // The second argument asks the dialog library to treat the string resource as HTML.
            builder.content(R.string.useGoogleLocationServicesPrompt,
                    true);
            builder.positiveText(R.string.rateus);
            builder.positiveColor(getResources().getColor(R.color.colorbutton));
            builder.negativeText(R.string.more);
            // The neutral button has no callback here, unlike the positive and negative buttons,
            // which get listeners holding this activity.
            builder.neutralText(R.string.disagree);
            int negativeColor = getResources().getColor(
                    R.color.colorDarkRed);
            builder.negativeColor(negativeColor);
            builder.onPositive(new RateUsPositiveListener(this));
            builder.onNegative(new RateUsNegativeListener(this));

            builder.show();
        } catch (final Exception e1) {
        }

    }

    /**
     * The prompt opens only when interstitialAd.isLoaded() is true. "frequent" becomes true once the ad
     * count reaches secondLimit; for example, a count of 5 with secondLimit 5 gives true.
     */
    final void showAdIfLoaded() {
        if (this.interstitialAd.isLoaded()) {
            final boolean frequent = AppSettings.totalCount() >= AppSettings.secondLimit;
            showAdPrompt(frequent);
        }
    }

    /**
     * AppSettings.shouldShowAd decides whether an interstitial is due; any exception, including
     * one from the load, is only printed.
     */
    final void loadAdIfDue() {
        try {
            if (AppSettings.shouldShowAd()) {
                loadInterstitialAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the configured popup for this app, otherwise loads an interstitial ad when one is due.
    void handleConfigResponse(String response) {
        boolean ranPopup;
        try {
            response.getBytes(Charset.forName("UTF-8"));
            try {
                // When a response has no charset, Volley's StringRequest decodes it as ISO-8859-1;
                // re-encoding with that charset recovers the raw bytes, which are then read as
                // UTF-8. For example UTF-8 "é" is bytes C3 A9, read first as "Ã©", and this step
                // turns it back into "é".
                response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            // Expects an object "root" holding an "allApps" array, a "version" string, an "mflag"
            // string and a "packages" array. Any missing key throws JSONException, which is
            // printed and ends the method with no popup and no ad.
            JSONObject object = new JSONObject(response);
            final JSONArray packagesJSONArray = object
                    .getJSONObject("root").getJSONArray("allApps");

            String localVersion = object.getJSONObject("root").getString(
                    "version");
            // The version last saved by showPopupsFromJson; it is null before any popup has been
            // shown, which sends the flow to the version-mismatch path.
            final String appVersion = getPreference("version");
            String mFlag = object
                    .getJSONObject("root").getString("mflag");
            JSONArray all = object
                    .getJSONObject("root").getJSONArray("packages");
            // A TreeSet drops duplicate package names, and only membership is checked.
            Set<String> allPack = new TreeSet<>();
            for (int j = 0; j < all.length(); j++) {
                allPack.add(all.getString(j));
            }
            // Same version as stored: the popup is shown again only when mflag is "true" in any
            // letter case and this package is listed. Example: stored "3", remote "3", mflag
            // "False" hides the popup and goes to the ad path. Stored "3", remote "4" goes to
            // showPopupsFromJson.
            if (appVersion != null
                    && appVersion.equals(localVersion)) {
                if (mFlag.toUpperCase().equals("TRUE") && allPack.contains(getPackageName())) {
                    showPopupsFromJson(packagesJSONArray, localVersion);
                    return;
                }
                PopupHelper.hidePopup();
                try {
                    // The not-initialised check lets the first ad load happen even when
                    // shouldShowAd reports false.
                    if (AppSettings.shouldShowAd()
                            || !AppSettings.isInitialised) {
                        loadInterstitialAd();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            ranPopup = showPopupsFromJson(packagesJSONArray, localVersion);
        } catch (final JSONException e) {
            e.printStackTrace();
            return;
        }

        try {
            // Reached only when the stored and remote versions differ; an ad is loaded only if no
            // popup matched this package.
            if (!ranPopup && (AppSettings.shouldShowAd()
                    || !AppSettings.isInitialised)) {
                loadInterstitialAd();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks at every entry and shows a popup for each one whose "package" equals this app's
     * package, so duplicate entries show more than one popup. Each entry has its own try block, so
     * one malformed entry is logged and the rest are still read.
     */
    private boolean showPopupsFromJson(final JSONArray packagesJSONArray,
                                       String localVersion) {
        boolean ranPopup = false;
        for (int i = 0; i < packagesJSONArray.length(); i++) {
            try {

                final JSONObject obj = packagesJSONArray.getJSONObject(i);

                if (obj.getString("package").equals(getPackageName())) {
                    // A missing "type" or "imageurl" throws here, skipping this entry before any
                    // popup is shown; "showOk" and "showClose" are optional, since their errors
                    // are swallowed.
                    obj.getString("type");
                    obj.getString("imageurl");
                    try {
                        obj.getBoolean("showOk");
                    } catch (Exception ex) {

                    }
                    try {
                        obj.getBoolean("showClose");
                    } catch (Exception ex) {
                    }
                    UpdateInfo info = new UpdateInfo(obj);
                    ranPopup = true;
                    showPopup(info);
                    // The remote version is saved only after a popup was shown, so the next
                    // response with the same version takes the same-version branch in
                    // handleConfigResponse.
                    savePreference("version", localVersion);
                    System.out.println("After write " + getPreference("version"));

                    ranPopup = true;
                } else {
                    System.out.println("==> else " + obj.getString("package") + "\t " + getPackageName());
                }
                Iterator<String> keys = obj.keys();

                while (keys.hasNext()) {
                    String key = keys.next();

                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return ranPopup;
    }

    /**
     * Refreshes AppContextHolder with this activity before PopupHelper runs; errors are logged and
     * not passed to the caller.
     */
    private void showPopup(UpdateInfo updateInfo) {
        try {
            AppContextHolder.activity = this;
            AppContextHolder.appContext = this
                    .getApplicationContext();
            PopupHelper.showPopup(updateInfo);
        } catch (Exception e) {
            System.out.println("==>#Exception while showing popupmanager");
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when the key is absent and when reading fails, for example if sf has not
     * been assigned yet.
     */
    private String getPreference(String key) {
        try {
            return this.sf.getString(key, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * commit blocks until the value is written, so a getPreference call right after reads the new
     * value.
     */
    private void savePreference(String key, String value) {

        SharedPreferences.Editor edit = this.sf.edit();
        edit.putString(key, value);
        edit.commit();
    }


    /**
     * Any exception from ConnectivityReceiver is treated as not connected.
     */
    public boolean isConnected() {
        boolean conn = false;
        try {
            conn = ConnectivityReceiver.isConnected();
        } catch (Exception ex) {

        }
        return conn;
    }


    /**
     * The isLoading flag stops overlapping loads. resetAdState and a failed load clear it. Each load builds a
     * new interstitial object that replaces the previous one. The progress dialog is built here
     * but not shown.
     */
    private void loadInterstitialAd() {
        // Nothing is loaded when offline or while an earlier load is still marked in progress.
        if (isConnected() && !AppSettings.isLoading) {
            AppSettings.isLoading = true;

            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setTitle("Loading Ad");
            this.progressDialog
                    .setMessage("Please a moment loading the Advertaisement (Touch outside to Dismiss)");
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.progressDialog.setCanceledOnTouchOutside(false);

            final com.google.android.gms.ads.AdRequest.Builder intRequest = new com.google.android.gms.ads.AdRequest.Builder();
            intRequest.addTestDevice("A104539FC0E9244AFD9EE501DBFEBD42");
            intRequest.addTestDevice("F91C39EA06F4CCD345BD64C2516F1AFF");
            intRequest.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");
            final com.google.android.gms.ads.AdRequest adRequest = intRequest.build();

            this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getString(R.string.ibanner_id));
            this.interstitialAd.loadAd(adRequest);
            // MainInterstitialListener receives the load and close events for this interstitial
            // and is given this activity.
            this.interstitialAd.setAdListener(new MainInterstitialListener(this));
        }
    }

    /**
     * The Handler uses the looper of the calling thread, the main thread when called from
     * onCreate. Example: delaySec 30 posts DelayedAdTask 30000 milliseconds later.
     */
    private void postAdDelay(final int delaySec) {
        new Handler().postDelayed(new DelayedAdTask(this), delaySec * 1000);
    }

    PrettyDialog prettyDialog;

    /**
     * Adds a Cancel button only when adMode is neither adModeNone nor adModeLimit; for example,
     * with adMode equal to adModeLimit the prompt has only the OK button. The dialog cannot be
     * cancelled by back or an outside touch, so one of its buttons must close it.
     */
    private void showAdPrompt(final boolean frequentOffers) {
        final boolean noThanksButtonRequired = AppSettings.adMode != AppSettings.adModeNone
                && AppSettings.adMode != AppSettings.adModeLimit;

        PrettyDialog adDialog = new PrettyDialog(this);
        adDialog.setTitle(this.getResources().getString(
                R.string.adTitle));
        adDialog.setMessage(this.getResources().getString(
                R.string.loadingAd));
        adDialog.setIcon(R.drawable.megaphone,
                R.color.pdlg_color_green,
                new NoOpPrettyDialogListener(this));
        // Kept in the prettyDialog field before the buttons are added.
        this.prettyDialog = adDialog;
        if (noThanksButtonRequired) {
            this.prettyDialog.addButton(
                    "Cancel",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_gray,
                    new AdPromptCancelListener(this));

        }

        this.prettyDialog
                .addButton(this.getResources().getString(
                        R.string.okay),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogDismissAndRunListener(this));
        this.prettyDialog.setCancelable(false);
        this.prettyDialog.setCanceledOnTouchOutside(false);
        // AdDialogDismissListener runs however the prompt is dismissed.
        this.prettyDialog
                .setOnDismissListener(new AdDialogDismissListener(this));

        this.prettyDialog.show();
    }

    /**
     * Relies on the exit dialog already built during onCreate by bindViews or by the catch in
     * initMobileAds.
     */
    private void showExitDialog() {
        this.dialog.show();
    }

    /**
     * Builds a "year-MM-dd" key with zero padding. Calendar months are zero-based, so month index
     * 2 becomes "03" and index 10 becomes "11" because it is above 8; day 5 becomes "05". The
     * database is closed in the outer finally whatever happens.
     */
    private void showDayInfo(Date today, Dialog dialog) {
        try {

            final Calendar cl_1 = Calendar.getInstance();
            cl_1.setTime(today);
            final int year = cl_1.get(Calendar.YEAR);
            final int month = cl_1.get(Calendar.MONTH);
            String monthToSearch;
            monthToSearch = month > 8 ? (month + 1) + "" : "0" + (month + 1);
            final int date = cl_1.get(Calendar.DATE);
            String dateToSearch;
            dateToSearch = date > 9 ? date + "" : "0" + date;

            new CalendarDay();

            DayInfo scheduleForTheDay = null;
            // The database field is assigned only by reopenDatabase, and each call ends by closing
            // it, so a failing lookup is retried once on a freshly opened helper. A second failure
            // is caught by the outer catch and the dialog keeps its layout values.
            try {
                scheduleForTheDay = this.database
                        .getDayInfo(year + "-" + monthToSearch
                                + "-" + dateToSearch);
            } catch (Exception ext) {
                ext.printStackTrace();
                System.out.println("==>reopening");
                reopenDatabase();
                scheduleForTheDay = this.database
                        .getDayInfo(year + "-" + monthToSearch
                                + "-" + dateToSearch);
            }
            // The captions cursor comes from the same database and is always closed in the inner
            // finally, before the outer finally closes the database.
            Cursor cursor = this.database.getCaptionsCursor();
            try {

                fillDayDialog(scheduleForTheDay, cursor, dialog);
            } catch (Exception ex) {
                ex.printStackTrace();

            } finally {
                cursor.close();
            }
        } catch (final Exception e) {

            e.printStackTrace();
        } finally {

            this.database.close();
        }

    }

    /**
     * Any error while building or requesting the dialog's native ad is swallowed silently, so the
     * exit dialog still works without an ad. The mute option follows the checkbox, which must
     * already be bound.
     */
    private void loadNativeAdForDialog(Dialog dialog) {
        try {
            com.google.android.gms.ads.AdLoader.Builder builder2 = new com.google.android.gms.ads.AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
            builder2.forUnifiedNativeAd(new MainActivityNativeAdLoadedListener(this));

            com.google.android.gms.ads.VideoOptions.Builder videoOptionsBuilder = new com.google.android.gms.ads.VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(this.startMutedCheckBox.isChecked());
            com.google.android.gms.ads.VideoOptions videoOptions = videoOptionsBuilder.build();

            com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptionsBuilder = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
            adOptionsBuilder.setVideoOptions(videoOptions);

            builder2.withNativeAdOptions(adOptionsBuilder.build());

            builder2.withAdListener(new MainAdListener(this));

            // The same MainAdListener type serves both native loaders, while the loaded-ad
            // callback differs: MainActivityNativeAdLoadedListener here,
            // MainNativeAdLoadedListener for the main ad.
            com.google.android.gms.ads.AdLoader adLoader2 = builder2.build();

            final com.google.android.gms.ads.AdRequest.Builder request = new com.google.android.gms.ads.AdRequest.Builder();
            request.addTestDevice("A104539FC0E9244AFD9EE501DBFEBD42");
            request.addTestDevice("F91C39EA06F4CCD345BD64C2516F1AFF");
            request.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");

            adLoader2.loadAd(request.build());
        } catch (Exception ex) {

        }
    }

    /**
     * Same builder steps as loadNativeAdForDialog with a different ad unit and loaded-ad listener,
     * but without a try block, so failures reach initMobileAds.
     */
    private void loadMainNativeAd() {
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, "ca-app-pub-3940256099942544/2247696110");
        builder.forUnifiedNativeAd(new MainNativeAdLoadedListener(this));

        com.google.android.gms.ads.VideoOptions.Builder videoOptionsBuilder = new com.google.android.gms.ads.VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(this.startMutedCheckBox.isChecked());
        com.google.android.gms.ads.VideoOptions videoOptions = videoOptionsBuilder.build();

        com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptionsBuilder = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());

        builder.withAdListener(new MainAdListener(this));

        com.google.android.gms.ads.AdLoader adLoader = builder.build();

        final com.google.android.gms.ads.AdRequest.Builder request = new com.google.android.gms.ads.AdRequest.Builder();
        request.addTestDevice("A104539FC0E9244AFD9EE501DBFEBD42");
        request.addTestDevice("F91C39EA06F4CCD345BD64C2516F1AFF");
        request.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");

        adLoader.loadAd(request.build());
    }

    /**
     * MediaViewHierarchyListener is told whenever child views are added to or removed from the
     * media view.
     */
    private void setupMediaViewListener(MediaView view) {
        view.setOnHierarchyChangeListener(new MediaViewHierarchyListener(this));
    }

    /**
     * Registers each asset view with the ad view, then fills it or hides it. Missing body, call to
     * action, price, store, rating or advertiser become INVISIBLE and keep their space, while a
     * missing icon becomes GONE.
     */
    private void populateNativeAdView(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        System.out.println("==>> mediaView" + mediaView.getWidth() + "\t" + mediaView.getHeight());

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished
        // populating your native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        com.google.android.gms.ads.VideoController vc = nativeAd.getVideoController();

        // Updates the UI to say whether or not this ad has a video asset.
        if (vc.hasVideoContent()) {
            // The aspect ratio is printed with two decimals, for example 1.7777 shows as "1.78:1",
            // using the device's default locale.
            this.videoStatusText.setText(String.format(Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.",
                    vc.getAspectRatio()));

            vc.setVideoLifecycleCallbacks(new MainVideoCallback(this));
        } else {
            this.videoStatusText.setText("Video status: Ad does not contain a video asset.");
        }
    }

    /**
     * Package-visible static entry that lets other classes start the dialog's native ad load,
     * which is private here.
     */
    static void requestDialogNativeAd(MainActivity activity, Dialog dialog) {
        activity.loadNativeAdForDialog(dialog);
    }

    /**
     * Package-visible static entry that forwards to the private populateNativeAdView for a given
     * activity.
     */
    static void populateDialogNativeAd(MainActivity activity, com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd,
                                       UnifiedNativeAdView adView) {
        activity.populateNativeAdView(nativeAd, adView);
    }

    // Fills the ad view and keeps the media view in a field so its layout changes can be watched.
    final void populateMediaNativeAdView(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        this.mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(this.mediaView);
        setupMediaViewListener(this.mediaView);
        System.out.println("==>> mediaView" + this.mediaView.getWidth() + "\t" + this.mediaView.getHeight());

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            // Unlike populateNativeAdView, a missing price, store or star rating becomes GONE
            // here, so the layout collapses around it.
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        com.google.android.gms.ads.VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {
            this.videoStatusText.setText(String.format(Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.",
                    vc.getAspectRatio()));

            vc.setVideoLifecycleCallbacks(new MainVideoCallback(this));
        } else {
            this.videoStatusText.setText("Video status: Ad does not contain a video asset.");
        }
    }

    /**
     * Needs a non-null DayInfo and a cursor whose first row holds the caption texts; a null day or
     * an empty cursor throws, and showDayInfo's inner catch logs it. AppSettings.shareText is
     * rebuilt from scratch on every call, so it always reflects the last day shown.
     */
    private void fillDayDialog(DayInfo scheduleForTheDay, Cursor c, Dialog dialog) {
        String updatedDate = scheduleForTheDay.getDayOfMonth() + "-" + scheduleForTheDay.getMonthName() + "," + scheduleForTheDay.getYear();
        String sunRiseInfo = scheduleForTheDay.getSunrise();
        String sunSetINfo = scheduleForTheDay.getSunset();
        String yearName = scheduleForTheDay.getYearName();
        String ritu = scheduleForTheDay.getRitu();
        String lunarMonth = scheduleForTheDay.getMasam();
        String lunarDuration = scheduleForTheDay.getPaksham();
        String lunarTithi = scheduleForTheDay.getTithi();

        String lunarStar = scheduleForTheDay.getNakshatram();
        String lunarKarana = scheduleForTheDay.getKaranam();
        String lunarYoga = scheduleForTheDay.getYogam();
        String lunarVarjyam = scheduleForTheDay.getVarjyam();
        String lunarDurmuhurtam = scheduleForTheDay.getDurmuhurtam();
        String amritKalam = scheduleForTheDay.getAmritKalam();
        String kalamData = scheduleForTheDay.getRahuKalam();
        String yamagandam = scheduleForTheDay.getYamagandam();
        String gulikaiKalam = scheduleForTheDay.getGulikaiKalam();
        String abhijitMuhurtam = scheduleForTheDay.getAbhijitMuhurtam();
        String varshamDetails = scheduleForTheDay.getFestivals();

        // The first row is assumed to exist; getColumnIndex returns -1 for a missing column, and
        // getString then throws.
        c.moveToFirst();
        String sunriseCap = c.getString(c.getColumnIndex("Sunrise"));
        String sunsetCap = c.getString(c.getColumnIndex("Sunset"));
        String tithiCap = c.getString(c.getColumnIndex("Tithi"));
        String nakshatramCap = c.getString(c.getColumnIndex("Nakshatra"));
        String yogamCap = c.getString(c.getColumnIndex("Yoga"));
        String karanamCap = c.getString(c.getColumnIndex("Karana"));
        String durmuhurtamCap = c.getString(c.getColumnIndex("Durmuhurtam"));
        String varjyamCap = c.getString(c.getColumnIndex("Varjyam"));
        String rahukalamCap = c.getString(c.getColumnIndex("RahuKalam"));
        String yamagandamCap = c.getString(c.getColumnIndex("Yamagandam"));
        String gulikaiKalamCap = c.getString(c.getColumnIndex("GulikaiKalam"));
        String amritKalamCap = c.getString(c.getColumnIndex("AmritKalam"));
        String abhijitMuhurtamCap = c.getString(c.getColumnIndex("AbhijitMuhurtam"));
        String samvatsaramCap = c.getString(c.getColumnIndex("NamaSamvatsaram"));
        c.getString(c.getColumnIndex("PlusSign"));

        // Each line pairs a caption read from the database with the day's value, for example
        // "caption: sunrise-value, caption: sunset-value".
        String sunRiseInfo1 = sunriseCap + ": " + sunRiseInfo + ", " + sunsetCap + ": " + sunSetINfo;
        String yearLine = yearName + " " + samvatsaramCap;

        // Joins the weekday, lunar month, fortnight and season with commas into one line.
        String monthPakshaLine = scheduleForTheDay.getDayOfWeek() + "," + lunarMonth + ", " + lunarDuration + ", " + ritu;
        String tihitiInfo = tithiCap + ": " + lunarTithi;
        String nakshatraInfo = nakshatramCap + ": " + lunarStar;

        String lunarYogaData = yogamCap + ": " + lunarYoga;

        String karanamLine = karanamCap + ": " + lunarKarana;
        String durmuhurtamLine = durmuhurtamCap + ": " + lunarDurmuhurtam;
        String varjyamLine = varjyamCap + ": " + lunarVarjyam;
        String rahuKalamLine = rahukalamCap + ": " + kalamData;
        String yamagandamLine = yamagandamCap + ": " + yamagandam;
        String gulikaiKalamLine = gulikaiKalamCap + ": " + gulikaiKalam;
        String amritKalamLine = amritKalamCap + ": " + amritKalam;
        String abhijitMuhurtamData = abhijitMuhurtamCap + ": " + abhijitMuhurtam;

        AppSettings.shareText = "";
        AppSettings.shareText += updatedDate + "\n";
        // The festivals line goes into the share text whenever it is non-null, even when it is too
        // short to be shown in the dialog.
        if (varshamDetails != null) AppSettings.shareText += varshamDetails + "\n";
        AppSettings.shareText += sunRiseInfo1 + "\n";
        AppSettings.shareText += yearLine + "\n";
        AppSettings.shareText += monthPakshaLine + "\n";
        AppSettings.shareText += tihitiInfo + "\n";
        AppSettings.shareText += nakshatraInfo + "\n";
        AppSettings.shareText += lunarYogaData + "\n";
        AppSettings.shareText += karanamLine + "\n";
        AppSettings.shareText += durmuhurtamLine + "\n";
        AppSettings.shareText += varjyamLine + "\n";
        AppSettings.shareText += rahuKalamLine + "\n";
        AppSettings.shareText += yamagandamLine + "\n";
        AppSettings.shareText += gulikaiKalamLine + "\n";
        AppSettings.shareText += amritKalamLine + "\n";
        AppSettings.shareText += abhijitMuhurtamData + "\n";

        // The share text ends with the app name, marked by two asterisks, and the store URL from
        // AppSettings.
        AppSettings.shareText += "**" + getString(R.string.app_name) + "\n";
        AppSettings.shareText += AppSettings.playStoreUrl + "\n";

        ((TextView) dialog.findViewById(R.id.todayDate)).setTypeface(teluguTypeface);
        ((TextView) dialog.findViewById(R.id.todayDate)).setText(updatedDate);

        ((TextView) dialog.findViewById(R.id.todayDay)).setTypeface(teluguTypeface);
        ((TextView) dialog.findViewById(R.id.todayDay)).setText(scheduleForTheDay.getDayOfWeek());

        ((TextView) dialog.findViewById(R.id.sun_times)).setTypeface(teluguTypeface);
        ((TextView) dialog.findViewById(R.id.sun_times)).setText(sunRiseInfo1);

        ((TextView) dialog.findViewById(R.id.formatted_year_ayanam)).setTypeface(teluguTypeface);
        ((TextView) dialog.findViewById(R.id.formatted_year_ayanam)).setText(yearLine);

        ((TextView) dialog.findViewById(R.id.formatted_month_paksha)).setTypeface(teluguTypeface);
        ((TextView) dialog.findViewById(R.id.formatted_month_paksha)).setText(monthPakshaLine);

        ((TextView) dialog.findViewById(R.id.tithi)).setTypeface(teluguTypeface);
        ((TextView) dialog.findViewById(R.id.tithi)).setText(tihitiInfo);

        ((TextView) dialog.findViewById(R.id.nakshatra)).setTypeface(teluguTypeface);
        ((TextView) dialog.findViewById(R.id.nakshatra)).setText(nakshatraInfo);

        ((TextView) dialog.findViewById(R.id.festival)).setTypeface(teluguTypeface);
        // The festival row is shown only for text longer than two characters; a two-character
        // value or null hides the whole layout.
        if (varshamDetails != null && varshamDetails.length() > 2) {
            dialog.findViewById(R.id.festiveLayout).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.festival)).setText(varshamDetails);
        } else {
            dialog.findViewById(R.id.festiveLayout).setVisibility(View.GONE);
        }
        ((TextView) dialog.findViewById(R.id.monthname_title)).setText(updatedDate);
    }
}
