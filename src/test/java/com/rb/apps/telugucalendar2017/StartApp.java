/*
 * A single test runs the app for a command line, driven by system properties. It starts
 * StandInServers, optionally runs SQL, builds an activity, processes the taps, then prints the
 * shown texts of every window and draws the last window. Windows are read from
 * WindowManagerGlobal, so dialogs and popups count as well as the activity. Each step idles in a
 * loop with short sleeps so that work from other threads can post back. NATIVE graphics mode is
 * needed for draw() to produce real pixels in the picture.
 */
package com.rb.apps.telugucalendar2017;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;
import standin.StandInServers;

/**
 * The start command (start.sh): Robolectric hosts the app, starts the manifest's launcher activity or the one
 * named in start.activity, taps the views named in start.taps ("back" presses back), prints the texts its
 * windows show and writes target/start-app.png;
 * an activity of the app that a tap starts is started in turn. start.sql loads rows into the app's database first. With no
 * properties (the test run) it starts the launcher and checks the five tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void startsTheAppAndPrintsItsScreen() throws Exception {
        // The sample files are found relative to the working directory, and the servers are
        // stopped in the finally block even when a step fails.
        StandInServers servers = StandInServers.start(8089, new File("stubs/standin/sample-config.json"),
                new File("stubs/standin/sample-history.properties"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            String sql = System.getProperty("start.sql", "");
            if (!sql.isEmpty()) {
                DatabaseHelper helper = new DatabaseHelper(app);
                SQLiteDatabase db = helper.getWritableDatabase();
                // The script is split at a semicolon followed by whitespace that reaches a
                // newline, so each statement must end at a line end. "A;\nB;\n" gives A, B and an
                // empty piece, and the empty piece is skipped.
                for (String statement : new String(Files.readAllBytes(new File(sql).toPath()), StandardCharsets.UTF_8).split(";\\s*\n")) {
                    if (!statement.trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
                // The helper is closed before the activity opens the database itself.
                helper.close();
            }
            String name = System.getProperty("start.activity", "");
            if (name.isEmpty()) {
                name = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName();
            } else if (!name.contains(".")) {
                // A bare class name is put under the app package, so "HoraActivity" becomes the
                // package name plus ".HoraActivity".
                name = app.getPackageName() + "." + name;
            }
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().get();
            idle();
            // Splitting an empty string gives one empty piece, so the loop still runs once with no
            // taps; an activity started at launch is then followed too.
            for (String tap : System.getProperty("start.taps", "").split(",")) {
                if (tap.equals("back")) {
                    activity.onBackPressed();
                } else if (!tap.isEmpty()) {
                    // The id is looked up by its resource name; a name that matches no shown view
                    // prints "no view" and is skipped.
                    View view = findInWindows(activity.getResources().getIdentifier(tap, "id", app.getPackageName()));
                    System.out.println(view == null ? "no view " + tap : "tap " + tap);
                    if (view != null) {
                        view.performClick();
                    }
                }
                idle();
                Intent started = shadowOf(app).getNextStartedActivity();
                if (started != null) {
                    System.out.println("started " + started);
                    // Only intents for this package's components are followed, and the new
                    // activity is built with the intent so its extras arrive. Other intents, such
                    // as URLs, are only printed.
                    if (started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                        name = started.getComponent().getClassName();
                        activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), started).setup().get();
                        idle();
                    }
                }
            }
            System.out.println("== " + name + (activity.isFinishing() ? " (finished)" : ""));
            List<View> roots = roots();
            for (View root : roots) {
                printTexts(root);
            }
            // The picture is of the last root, the same window that findInWindows searches first.
            writePng(roots.get(roots.size() - 1));
            if (System.getProperty("start.activity", "").isEmpty() && System.getProperty("start.taps", "").isEmpty()) {
                assertEquals(MainActivity.class, activity.getClass());
                assertEquals(5, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
            }
        } finally {
            servers.stop();
        }
    }

    /**
     * Twenty rounds of 25 ms (about half a second) give background threads time to post their
     * results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String rootName : global.getViewRootNames()) {
            roots.add(global.getRootView(rootName));
        }
        return roots;
    }

    /**
     * Windows are searched from the last one back, and only views that are shown can match, so a
     * dialog's button is preferred over a hidden view with the same id.
     */
    private static View findInWindows(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /**
     * A hidden subtree is skipped as a whole, and empty TextViews print nothing. Buttons are
     * TextViews, so their labels print too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof WebView) {
            ShadowWebView.LoadData data = shadowOf((WebView) view).getLastLoadData();
            if (data != null) {
                // The data is decoded with the default Base64 flags when its encoding says base64.
                printPage("base64".equals(data.encoding)
                        ? new String(Base64.decode(data.data, 0), StandardCharsets.UTF_8) : data.data);
            }
            // With a base URL that is not a data: URL, WebView shows the data as it is, whatever its encoding.
            ShadowWebView.LoadDataWithBaseURL based = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (based != null) {
                printPage(based.data);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printPage(String html) {
        // The lazy, dot-all pattern drops each style block separately, tags then become spaces and
        // runs of whitespace collapse, so "<p>Hi</p><p>there</p>" prints "Hi there".
        System.out.println(html.replaceAll("(?s)<style.*?</style>", " ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
    }

    private static void writePng(View root) {
        try {
            // Bitmap.createBitmap throws for a zero size, so each side is at least 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-app.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(picture: " + png.getPath() + ")");
        } catch (Throwable e) {
            System.out.println("(no picture: " + e + ")");
        }
    }
}
