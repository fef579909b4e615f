/*
 * Drives the dashboard from one date, currentDate. showDay reads that day's row and the captions
 * from DatabaseHelper, fills the card, chart and share text, and queues a Volley history request.
 * The arrows and the + dialog move or show that same date. Each day step raises
 * AppSettings.tithiCount, which the ad and rate-prompt checks read. For ads, maybeLoadAd starts a
 * load and sets isLoading, showAdIfLoaded raises a non-cancellable prompt only once the ad has
 * loaded, and showInterstitial shows the ad and moves the ad counters shared through AppSettings.
 */
package com.rb.apps.telugucalendar2017;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.rb.apps.telugucalendar2017.a.DayInfo;
import com.rb.apps.telugucalendar2017.adapter.HorizontalRecyclerViewAdapter;
import com.rb.apps.telugucalendar2017.receiever.ConnectivityReceiver;
import com.rb.apps.telugucalendar2017.state.AppContextHolder;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;
import libs.mjn.prettydialog.PrettyDialog;

/**
 * The dashboard the main menu's home icon opens: a card with the current day, its raasi chart and
 * history text, the + button's day dialog, and a card, icon and text for every feature screen. The
 * views and their taps are wired by DashboardWallet_ViewBinding.
 */
public class DashboardWallet extends AppCompatActivity {

    /**
     * These view fields are package-private so the view binding can assign them. They are null
     * until ButterKnife.bind runs in onCreate.
     */
    NestedScrollView layout;
    RecyclerView cardsView;
    WebView raasi_chart_webview;
    ImageView opencalenButton;
    TextView opencalenTitle;
    Button nextDayButton;
    Button previousDayButton;
    RelativeLayout progressView;
    ProgressBar progressBar;

    /** The day shown in the card and the day dialog; the arrows move it a day at a time. */
    Calendar currentDate = Calendar.getInstance();
    /**
     * Replaced each time showAdIfLoaded finds a loaded ad. It is package-private so other classes
     * in this package can reach it.
     */
    PrettyDialog prettyDialog;
    /**
     * Null until maybeLoadAd first starts a load; each later load replaces it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Opened once in onCreate and used by every lookup on this screen, so it must be opened before
     * showDay runs.
     */
    private DatabaseHelper database;
    /**
     * Carries the history requests. It is created in onCreate before the first showDay queues one.
     */
    private RequestQueue requestQueue;
    /**
     * The preferences file named AppSettings.prefsName, which holds the rated flag and the time of
     * rating.
     */
    private SharedPreferences sf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is stored rather than this activity, so the holder does not keep
        // this screen alive.
        AppContextHolder.appContext = getApplicationContext();
        setContentView(R.layout.activity_dashboard_wallet);
        // Binding looks up views in the inflated layout, so it must follow setContentView; every
        // view field is null before it runs.
        ButterKnife.bind(this);
        sf = getSharedPreferences(AppSettings.prefsName, MODE_PRIVATE);
        database = new DatabaseHelper(this);
        // Opening also builds the database from its schema on first run, so no separate
        // createDatabase call is needed here.
        database.openDatabase();
        requestQueue = Volley.newRequestQueue(this);
        // A horizontal layout makes the day cards scroll sideways. It is set before showDay
        // attaches the adapter.
        cardsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        showDay();
    }

    /**
     * Shows currentDate in the card, the raasi chart (as the calendar tab draws it) and the history
     * text, and makes it the text that share sends. A day missing from the database leaves the card
     * empty and the chart as it was.
     */
    private void showDay() {
        String date = AppSettings.formatDate(currentDate.getTime());
        DayInfo day = database.getDayInfo(date);
        // The cursor starts before its first row. It is moved only when a day is found, but it is
        // passed to the adapter in either case.
        Cursor captions = database.getCaptionsCursor();
        List<DayInfo> days = new ArrayList<>();
        if (day != null) {
            days.add(day);
            // For example, day 5 of a month named M in 2017 that falls on weekday W gives
            // "5-M-2017,W". This label heads both the chart and the share text.
            String dayName = day.getDayOfMonth() + "-" + day.getMonthName() + "-" + day.getYear() + "," + day.getDayOfWeek();
            // The same date text keys both the day_info and the calendar_day lookups; false goes
            // to the flag getCalendarDay never reads.
            CalendarFragment.loadRaasiChart(raasi_chart_webview, database.getCalendarDay(date, false), dayName);
            // caption reads the current row, so the cursor must sit on the single captions row
            // before the share text is built.
            captions.moveToFirst();
            // A festival line is added only when festivals is non-null. The text always ends with
            // the app name and the store link.
            AppSettings.shareText = dayName + "\n"
                    + (day.getFestivals() != null ? day.getFestivals() + "\n" : "")
                    + day.getMasam() + ", " + day.getPaksham() + "\n"
                    + caption(captions, "Tithi") + ": " + day.getTithi() + "\n"
                    + caption(captions, "Nakshatra") + ": " + day.getNakshatram() + "\n"
                    + caption(captions, "Sunrise") + ": " + day.getSunrise() + ", " + caption(captions, "Sunset") + ": " + day.getSunset() + "\n"
                    + caption(captions, "RahuKalam") + ": " + day.getRahuKalam() + "\n"
                    + caption(captions, "Durmuhurtam") + ": " + day.getDurmuhurtam() + "\n"
                    + "**" + getString(R.string.app_name) + "\n" + AppSettings.playStoreUrl + "\n";
        }
        // The adapter receives the list even when it is empty, so a missing day clears the cards.
        cardsView.setAdapter(new HorizontalRecyclerViewAdapter(days, captions));
        // Queued for every shown day, whether or not it was found in the database.
        queueHistoryRequest(currentDate.getTime(), new HistoryResponseListener(this), new DashboardErrorListener(this));
    }

    private static String caption(Cursor captions, String column) {
        // getColumnIndex returns -1 for a column that captions lacks, so the names passed here
        // must match the table's columns.
        return captions.getString(captions.getColumnIndex(column));
    }

    /** Month is one-based and unpadded, as CalendarFragment requests it: 5 March asks "<hurl>/3/5". */
    private void queueHistoryRequest(Date date, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Calendar.MONTH counts from zero, hence the +1; the day of month is used as it is.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String url = getString(R.string.hurl) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH);
        StringRequest request = new StringRequest(url, listener, errorListener);
        // With caching turned off, every request goes to the network, even for a day already
        // fetched.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /** Counted like a day tap on the calendar, so it brings the next ad and the rate prompt nearer. */
    final void showNextDay() {
        // The count rises before the ad and rate checks so both see the new value. For example, it
        // goes from 1 to 2, which meets the rate prompt's threshold.
        AppSettings.tithiCount++;
        maybeLoadAd();
        // Calendar.add rolls over months and years, so 31 December steps to 1 January of the next
        // year.
        currentDate.add(Calendar.DATE, 1);
        showRateUsIfNeeded();
        showDay();
    }

    final void showPreviousDay() {
        // Same order as showNextDay, stepping back a day; for example, 1 March moves to the last
        // day of February.
        AppSettings.tithiCount++;
        maybeLoadAd();
        currentDate.add(Calendar.DATE, -1);
        showRateUsIfNeeded();
        showDay();
    }

    /** The + button: the current day's details in a dialog with its own next, previous and close. */
    final void openDayView() {
        // Each tap builds a new dialog. Its arrow and close listeners are each given this wallet
        // and this dialog.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_day_view);
        dialog.findViewById(R.id.calendar_right_arrow).setOnClickListener(new DashboardNextDayListener(this, dialog));
        dialog.findViewById(R.id.calendar_left_arrow).setOnClickListener(new DashboardPreviousDayListener(this, dialog));
        dialog.findViewById(R.id.closeDialog).setOnClickListener(new DialogDismissListener(this, dialog));
        // The dialog is shown before its views are filled, so a load that fails still leaves it
        // open with its layout text.
        dialog.show();
        loadDayInDialog(currentDate.getTime(), dialog);
    }

    /**
     * Fills the dialog with the day's details, labelled as on the main menu, and asks for its history
     * text. A day missing from the database is only logged.
     */
    final void loadDayInDialog(Date date, Dialog dialog) {
        try {
            // For a missing day, day is null and the first getter throws, so none of the views
            // below are filled.
            DayInfo day = database.getDayInfo(AppSettings.formatDate(date));
            Cursor captions = database.getCaptionsCursor();
            // caption reads the current row, so the cursor is moved onto the single captions row
            // first.
            captions.moveToFirst();
            ((TextView) dialog.findViewById(R.id.todayDate)).setText(day.getDayOfMonth() + "-" + day.getMonthName() + "," + day.getYear());
            ((TextView) dialog.findViewById(R.id.todayDay)).setText(day.getDayOfWeek());
            ((TextView) dialog.findViewById(R.id.sun_times)).setText(caption(captions, "Sunrise") + ": " + day.getSunrise() + ", " + caption(captions, "Sunset") + ": " + day.getSunset());
            ((TextView) dialog.findViewById(R.id.formatted_month_paksha)).setText(day.getMasam() + ", " + day.getPaksham() + ", " + day.getRitu());
            ((TextView) dialog.findViewById(R.id.tithi)).setText(caption(captions, "Tithi") + ": " + day.getTithi());
            ((TextView) dialog.findViewById(R.id.nakshatra)).setText(caption(captions, "Nakshatra") + ": " + day.getNakshatram());
            ((TextView) dialog.findViewById(R.id.yoga)).setText(caption(captions, "Yoga") + ": " + day.getYogam());
            ((TextView) dialog.findViewById(R.id.karana)).setText(caption(captions, "Karana") + ": " + day.getKaranam());
            ((TextView) dialog.findViewById(R.id.rahukalam)).setText(caption(captions, "RahuKalam") + ": " + day.getRahuKalam());
            ((TextView) dialog.findViewById(R.id.durmuhurtam)).setText(caption(captions, "Durmuhurtam") + ": " + day.getDurmuhurtam());
            // As on the main menu, festival text of two characters or fewer hides the festival row.
            boolean festive = day.getFestivals() != null && day.getFestivals().length() > 2;
            // The festival text is set even when the row is hidden. For example, null, "" or "ab"
            // hide the row, and three or more characters show it.
            dialog.findViewById(R.id.festiveLayout).setVisibility(festive ? View.VISIBLE : View.GONE);
            ((TextView) dialog.findViewById(R.id.festival)).setText(day.getFestivals());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so the history is requested for the dialog even when the
        // day lookup failed.
        queueHistoryRequest(date, new DayDialogHistoryListener(this, dialog), new WalletErrorListener(this));
    }

    final void openMainTab() {
        startActivity(new Intent(this, MainActivity.class));
    }

    final void openFestivalAct() {
        startActivity(new Intent(this, FestivalListActivity.class));
    }

    final void openHoraTable() {
        startActivity(new Intent(this, HoraActivity.class));
    }

    final void openLizardAct() {
        startActivity(new Intent(this, BalliActivity.class));
    }

    final void openMarriageCard() {
        startActivity(new Intent(this, BrideMatchActivity.class));
    }

    final void openChildCard() {
        startActivity(new Intent(this, SisuJananaActivity.class));
    }

    final void openEightNine() {
        startActivity(new Intent(this, AshtamiNavamiActivity.class));
    }

    /**
     * openRasiPhalalu and openRaasiTable both start RaasiActivity.
     */
    final void openRasiPhalalu() {
        startActivity(new Intent(this, RaasiActivity.class));
    }

    final void openRaasiTable() {
        startActivity(new Intent(this, RaasiActivity.class));
    }

    final void openGems() {
        startActivity(new Intent(this, NavaRatnaluActivity.class));
    }

    final void launchNomulu() {
        startActivity(new Intent(this, NomuluListActivity.class));
    }

    /** Sends the shown day's text, as the calendar tab's share does. */
    final void shareCalendarData() {
        // shareText holds whatever the last successful showDay built; a missing day leaves the
        // previous text in place.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject is the fixed words followed directly by AppSettings.startDate.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Calendar Details" + AppSettings.startDate);
        sendIntent.putExtra(Intent.EXTRA_TEXT, AppSettings.shareText);
        startActivity(Intent.createChooser(sendIntent, "Choose sharing method"));
    }

    /**
     * The store app through market: first, the web page when nothing handles that; the rating is
     * recorded in the preferences the main screen reads, so neither screen asks again.
     */
    final void gotoRateUs() {
        // market: URIs are handled by the store app. If none is installed, startActivity throws
        // ActivityNotFoundException and the web page opens instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
        // Offline, nothing is written, so the rated preference stays absent and showRateUsIfNeeded
        // can still ask later unless isRated is already set.
        if (isConnected()) {
            // commit writes synchronously, and ratedWhenKey stores the current time as
            // Date.toString text.
            sf.edit().putBoolean(AppSettings.ratedPrefsName, true)
                    .putString(AppSettings.ratedWhenKey, new Date().toString()).commit();
        }
    }

    final void gotoMore() {
        Uri uri = Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The retry uses the same address but drops the flags.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /** The main screen's rate dialog: Rate goes to gotoRateUs, More to gotoMore. */
    final void showRateUsDialog() {
        try {
            // Set before the dialog is built, so the dialog is not offered again while the process
            // lives, even if building it throws. Any exception is dropped without output.
            AppSettings.isRated = true;
            new MaterialDialog.Builder(this)
                    .iconRes(R.drawable.icon)
                    .limitIconToDefaultSize()
                    .title("Please Rate Us")
                    .content(R.string.useGoogleLocationServicesPrompt, true)
                    .positiveText(R.string.rateus)
                    .positiveColor(getResources().getColor(R.color.colorbutton))
                    .neutralText(R.string.more)
                    .negativeText(R.string.disagree)
                    .negativeColor(getResources().getColor(R.color.colorDarkRed))
                    .onPositive(new DashboardRateUsListener(this))
                    .onNeutral(new DashboardMoreDialogListener(this))
                    .show();
        } catch (Exception e) {
        }
    }

    /** As on the main screen: asked once, after two counted taps, unless already rated. */
    final void showRateUsIfNeeded() {
        // For example, with the preference absent and isRated false, the second counted tap is the
        // first to ask. Once showRateUsDialog sets isRated, no later tap asks.
        if (!sf.contains(AppSettings.ratedPrefsName) && AppSettings.tithiCount >= 2 && !AppSettings.isRated) {
            showRateUsDialog();
        }
    }

    /** Loads an interstitial when the shared counters make one due; WalletAdListener prompts for it. */
    final void maybeLoadAd() {
        try {
            // isLoading blocks a second load while one is running and is cleared only in
            // showInterstitial. When offline, no load starts.
            if (AppSettings.shouldShowAd() && isConnected() && !AppSettings.isLoading) {
                AppSettings.isLoading = true;
                // Each load creates a new InterstitialAd and replaces the previous one.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.ibanner_id));
                interstitialAd.setAdListener(new WalletAdListener(this));
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void showAdIfLoaded() {
        // Nothing happens while the ad is still loading, so no prompt appears until it has loaded.
        if (interstitialAd.isLoaded()) {
            prettyDialog = new PrettyDialog(this)
                    .setTitle(getString(R.string.adTitle))
                    .setMessage(getString(R.string.loadingAd))
                    .setIcon(R.drawable.megaphone, R.color.pdlg_color_green, new WalletDialogListener(this))
                    .addButton(getString(R.string.okay), R.color.pdlg_color_white, R.color.pdlg_color_green,
                            new DashboardDialogListener(this));
            // Neither back nor a touch outside closes the prompt, so only its icon or button
            // callback can close it.
            prettyDialog.setCancelable(false);
            prettyDialog.setCanceledOnTouchOutside(false);
            prettyDialog.show();
        }
    }

    /** Shows the ad and moves the ad state shared with MainActivity on as its resetAdState does. */
    final void showInterstitial() {
        interstitialAd.show();
        // adModeNone marks a pass without a shown ad. Starting from adModeNone with hasShownAd
        // false, adMode and savedAdMode both end as the old savedAdMode. Starting from any other
        // mode, hasShownAd becomes true and both end as secondLimit. Starting from adModeNone with
        // hasShownAd already true, adMode takes the old savedAdMode and savedAdMode becomes
        // secondLimit.
        if (AppSettings.adMode != AppSettings.adModeNone) {
            AppSettings.hasShownAd = true;
        }
        AppSettings.isLoading = false;
        AppSettings.adMode = AppSettings.adMode == AppSettings.adModeNone ? AppSettings.savedAdMode : AppSettings.secondLimit;
        AppSettings.savedAdMode = AppSettings.hasShownAd ? AppSettings.secondLimit : AppSettings.savedAdMode;
        if (!AppSettings.hasShownAd) {
            AppSettings.adMode = AppSettings.savedAdMode;
        }
        // The first shown ad only marks AppSettings as initialised. Each later one resets the
        // counts and saves the ad state.
        if (!AppSettings.isInitialised) {
            AppSettings.markInitialised();
        } else {
            AppSettings.resetCounts();
            AppSettings.saveAdState();
        }
        AppSettings.adPending = false;
    }

    private boolean isConnected() {
        // Any exception from the receiver counts as offline, so no ad load starts and the rated
        // flag is not written.
        try {
            return ConnectivityReceiver.isConnected();
        } catch (Exception e) {
            return false;
        }
    }
}
