/*
 * Sends BOOT_COMPLETED and checks the receiver's response: it posts a notification whose custom
 * content view shows a day row, and it schedules an alarm that targets the receiver again. The
 * broadcast helper inflates that content view so the tests can read its fields.
 */
package com.rb.apps.telugucalendar2017.receiever;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rb.apps.telugucalendar2017.DatabaseHelper;
import com.rb.apps.telugucalendar2017.R;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MyAlaramReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private View broadcast() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Assumes at least one notification was posted; with none, get(0) throws.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The saved intent of the alarm's PendingIntent must name the receiver, which shows that
        // it rearms itself.
        Intent next = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(MyAlaramReceiver.class.getName(), next.getComponent().getClassName());
        // RemoteViews.apply inflates the notification layout under a throwaway parent.
        return n.contentView.apply(app, new FrameLayout(app));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void postsTheDaysPanchangamAndRearmsItself() {
        Calendar day = Calendar.getInstance();
        // From hour 13 on, the row is written for the next day, because the notification is then
        // expected to show the following day's data.
        if (day.get(Calendar.HOUR_OF_DAY) >= 13) day.add(Calendar.DATE, 1);
        DatabaseHelper db = new DatabaseHelper(app);
        db.openDatabase();
        db.getWritableDatabase().execSQL("INSERT INTO day_info (date, day_of_month, month_name, year, day_of_week,"
                + " tithi, nakshatram, details) VALUES (?, '05', 'March', '2021', 'Friday', 'Dasami', 'Rohini', 'Holi')",
                new Object[]{AppSettings.formatDate(day.getTime())});
        View v = broadcast();
        assertEquals("March", text(v, R.id.monthname_not));
        assertEquals("05", text(v, R.id.dayOfMonth_not));
        assertEquals("Dasami", text(v, R.id.tithi_not));
        assertEquals("Rohini", text(v, R.id.nakshatra_not));
        assertEquals("Holi", text(v, R.id.details_not));
    }

    @Test
    public void postsWithoutADayRow() {
        View v = broadcast();
        // With no matching row the notification is still posted, and its tithi field is left
        // empty.
        assertEquals("", text(v, R.id.tithi_not));
    }
}
