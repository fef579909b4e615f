/*
 * Shows a notification with the panchang entry for the current day, or for the next day once it is
 * 1 PM or later. Each broadcast opens DatabaseHelper, looks up a yyyy-MM-dd key and closes the
 * helper. The result fills a custom RemoteViews layout, which is posted as an ongoing notification
 * that opens MainActivity. The receiver then re-arms the same broadcast about 220 seconds later
 * through scheduleAlarm, which keeps the notification refreshing in a chain. On API 22 and below
 * no alarm is set, so the chain stops after one run.
 */
package com.rb.apps.telugucalendar2017.receiever;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.rb.apps.telugucalendar2017.DatabaseHelper;
import com.rb.apps.telugucalendar2017.MainActivity;
import com.rb.apps.telugucalendar2017.R;
import com.rb.apps.telugucalendar2017.a.DayInfo;

import java.util.Calendar;
import java.util.Date;

public class MyAlaramReceiver extends WakefulBroadcastReceiver {
    // Notification ID.
    int notificationId = 0;

    /**
     * A new helper is created on every onReceive and closed in the finally block, so no database
     * handle outlives a broadcast.
     */
    private DatabaseHelper repository;

    /**
     * Targets this receiver with request code 0 and an identical intent on every call, so each
     * call yields the same PendingIntent and replaces any pending alarm instead of stacking a new
     * one. On API 23+ it sets an exact wake-up 220000 ms (220 s) after boot-relative now that
     * fires even in Doze; on older versions nothing is scheduled.
     */
    static void scheduleAlarm(Context context, AlarmManager alarmMgr) {
        Intent intentService = new Intent(context, MyAlaramReceiver.class);
        PendingIntent alarmIntentService =
                PendingIntent.getBroadcast(context, 0, intentService, PendingIntent.FLAG_IMMUTABLE);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 220000,  alarmIntentService);
        }
    }

    /**
     * Static, so every receiver instance shares it, but it is rebuilt from the layout on each
     * onReceive before use.
     */
    private static RemoteViews notificationView;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Captured at receipt and passed to setWhen, so the notification timestamp is the time
        // this broadcast arrived.
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Intent to start the main Activity
        Intent notificationIntent = new Intent(context, MainActivity.class);
        WakefulBroadcastReceiver.startWakefulService(context, notificationIntent);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT lets the existing request-code-0 PendingIntent take this intent's
        // data; an explicit mutability flag is required on API 31+.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        repository = new DatabaseHelper(context);
        repository.openDatabase();
        boolean nextDay = false;
        DayInfo dayInfo = null;
        // Any exception during the date calculation or lookup leaves dayInfo null, and the
        // notification is then posted with the layout's default texts.
        try {
            Calendar calendar = Calendar.getInstance();
            Date dToday = new Date();
            // From 1 PM onwards the notification shows the next day's panchang
            if (dToday.getHours() >= 13) {
                // Calendar carries the rollover, so a run at 13:05 on the last day of December
                // moves to January 1 of the next year.
                calendar.add(Calendar.DATE, 1);
                nextDay = true;
            }
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            String strMonth = "";
            // Calendar.MONTH is zero-based: 9 to 11 (Oct–Dec) already give two digits after +1,
            // while 2 (March) becomes "03".
            if (month > 8) {
                strMonth = ""+(month + 1);
            } else {
                strMonth = "0"+(month + 1) ;
            }
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String strDay = "";
            // Pads single-digit days, so 7 becomes "07"; together with the month this matches the
            // yyyy-MM-dd key that AppSettings.formatDate produces.
            if (day > 9) {
                strDay = day+"";
            } else {
                strDay = "0"+ day;
            }
            String formatDate = year + "-" + strMonth + "-" + strDay;
            dayInfo = repository.getDayInfo(formatDate);
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            repository.close();
        }

        // Stays empty when no entry was found, so message at the end is an empty string in that
        // case.
        StringBuffer sb = new StringBuffer("");
        notificationView = new RemoteViews("com.rb.apps.telugucalendar2017", R.layout.my_notification_layout);

        if (dayInfo != null) {
            String month = dayInfo.getMonthName();
            String date = dayInfo.getDayOfMonth();
            String dayOfWeek = dayInfo.getDayOfWeek();
            sb.append("<Table style='background-color: #006090;color: white;width: 100%;border-radius: 15px;'>");
            sb.append("<thead>");
            sb.append("<th style='background-color: #F2B12F;border-radius: 20px;text-align:center' colspan=2>");
            sb.append(dayOfWeek + "-" + month + "-" + date + "," + dayInfo.getYear());
            sb.append("</th>");
            sb.append("</thead>");
            // Adds a highlighted row only when the 1 PM switch above moved the lookup to the next
            // day.
            if (nextDay) {
                sb.append("<tr>");
                sb.append("<td style='background-color: #F2B12F;border-radius: 20px;text-align:center' colspan=2>");
                sb.append("రేపటి పంచాంగము");
                sb.append("</td>");
                sb.append("</tr>");
            }
            sb.append("<tr>");
            sb.append("<td>" + context.getResources().getString(R.string.thidi) + "</b> </td>");
            sb.append("<td>" + dayInfo.getTithi() + "</td>");
            sb.append("</tr>");

            sb.append("<tr>");
            sb.append("<td> &#11088;</td> ");
            sb.append("<td>" + dayInfo.getNakshatram() + "</td>");
            sb.append("</tr>");

            sb.append("<tr>");
            sb.append("<td colspan=2>" + dayInfo.getSummaryStart() + "," + dayInfo.getSummaryMiddle() + "," + dayInfo.getSummaryEnd() + "</td>");
            sb.append("</tr>");
            sb.append(" </table>");


            // Writes the entry's fields into the custom layout that is used for both the collapsed
            // and the expanded notification.
            notificationView.setTextViewText(R.id.monthname_not, month);
            notificationView.setTextViewText(R.id.dayOfMonth_not, dayInfo.getDayOfMonth());
            notificationView.setTextViewText(R.id.year_not, dayInfo.getYear());

            notificationView.setTextViewText(R.id.content_text, "(" + dayInfo.getDayOfWeek() + "-" + dayInfo.getSummaryStart() + "," + dayInfo.getSummaryMiddle() + "," + dayInfo.getSummaryEnd() + ")");
            notificationView.setTextViewText(R.id.tithi_not, dayInfo.getTithi());
            notificationView.setTextViewText(R.id.nakshatra_not, dayInfo.getNakshatram());

            // details_not is set only for a non-blank value; otherwise it keeps the layout's
            // default text.
            if (dayInfo.getDetails() != null && dayInfo.getDetails().trim().length() > 0) {
                notificationView.setTextViewText(R.id.details_not, dayInfo.getDetails());
            }
        }



        // Html.fromHtml drops the table tags and inline styles, leaving only the cell texts as
        // plain text.
        String message = Html.fromHtml(sb.toString()).toString();





        BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.icon);
        bitmapDrawable.getBitmap();

         // Channels exist only on API 26+, and the builder below posts to this id. Creating a
         // channel that already exists on every alarm leaves the user's settings for it unchanged.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("my_notification_channel",
                    context.getResources().getString(R.string.todayspanchang),
                    NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        };
            // Set the notification contents.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_notification_channel")
                    .setSmallIcon(R.drawable.icon)
                    .setColor(Color.GREEN)
                    .setContentTitle(context.getResources().getString(R.string.todayspanchang))

                    .setContentText("Expand Me To view Full details")


                    .setCustomContentView(notificationView)
                    .setCustomBigContentView(notificationView)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setWhen(when)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                .setColorized(true)
                    .setAutoCancel(true)
                    .setVibrate( new long[] { 0, 3000, 1000, 1000})
                    ;
        // Build the notification.
        Notification notification = builder.build();

        // Assigning instead of OR-ing replaces every flag the builder set, including the
        // auto-cancel flag. The result is a notification that stays ongoing and that, with
        // FLAG_INSISTENT, repeats its sound until it is cancelled or opened.
        notification.flags = Notification.FLAG_SHOW_LIGHTS
                | Notification.FLAG_ONGOING_EVENT
                | Notification.FLAG_INSISTENT;

        // Deliver the notification.
        notificationManager.notify(notificationId, notification);

        // Schedule the alarm!
        AlarmManager am = (AlarmManager)
                context.getSystemService(Context.ALARM_SERVICE);
        // Re-arms the chain; if onReceive throws before reaching this point, no later alarm is
        // set.
        scheduleAlarm(context, am);

        // Increment the notification ID for the next notification.
        notificationId++;
    }
}
