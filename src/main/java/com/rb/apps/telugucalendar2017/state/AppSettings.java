/*
 * Process-wide static state for the calendar screens: the selected date and texts, counters of
 * viewed items that decide when an ad is shown, preference names, and date helpers that build
 * yyyy-MM-dd or yyyy-MM keys. Every field is static and mutable, so values live only as long as
 * the process. Only adMode and savedAdMode are written to preferences, through saveAdState.
 * shouldShowAd compares the sum of the four item counters against thresholds selected by adMode.
 */
package com.rb.apps.telugucalendar2017.state;

import android.content.Context;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppSettings {
    public static Date startDate = new Date(), endDate = new Date();
    public static Date selectedDate = new Date();
    public static int selectedIndex = 0;
    public static boolean showEvents = true;
    public static String selectedTitle = "", selectedSubtitle = "", selectedDetail = "";
    public static boolean isDayPicked = false, isEnabled = false, isLoading = false;
    public static CompactCalendarView calendarView = null;
    public static String playStoreUrl = "http://play.google.com/store/apps/details?id=com.rb.apps.telugucalendar2017";
    public static boolean isAdsEnabled = true;
    /**
     * totalCount sums the first four counters; minCount and maxCount are the thresholds used in
     * shouldShowAd's last branch.
     */
    public static int eventCount = 0,
            tithiCount = 0,
            nakshatraCount = 0,
            festivalCount = 0,
            minCount = 20,
            maxCount = 20;
    /*calculate when to show popup ad intially / after previous popup*/
    public static boolean isInitialised = false;
    public static int popupCount = 0;
    public static int shownCount = 0;
    /**
     * prefsName is the SharedPreferences file that saveAdState writes to.
     */
    public static String prefsName = "CalPrefernce";
    public static String ratedPrefsName = "ratedPrefernce";
    public static String ratedWhenKey = "ratedWhen";
    public static boolean isRated = false;
    public static String shareText = "", monthName = "";

    /**
     * Pads values up to 9 with a leading zero, so 7 gives "07" and 12 stays "12".
     */
    public static String twoDigit(int num){
        String temp = ""+num;
        if(num <=9){
            temp = "0"+num;
        }
        return temp;
    }


    /**
     * ad show logic
     * */
    public static int adMode = 0, adModeLimit = 10, adModeNone = 0;
    public static int secondLimit = 10;
    public static boolean hasShownAd = false;
    /* the mode restored after a forced ad; it takes secondLimit once an ad was shown */
    public static int savedAdMode = adModeLimit;
    public static boolean adPending = false;

    /**
     * Persists the ad mode in the app's preferences (prefsName).
     */
    public static void saveAdState() {
        // Before appContext is assigned this does nothing, so the mode is not persisted at that
        // point.
        if (AppContextHolder.appContext != null) {
            AppContextHolder.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                    .putInt("adMode", adMode).putInt("savedAdMode", savedAdMode).apply();
        }
    }

    public static boolean isPremium = false;


        /**
         * Uses the default time zone. For example, Calendar month 0 and day 5 give "<year>-01-05",
         * the same key shape the alarm receiver builds.
         */
        public static String formatDate(Date date){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String strMonth = "";
            String strDay = ""+day;
            if(month > 8){
                strMonth = ""+(month+1);
            } else {
                strMonth =  "0"+(month+1);
            }
            if(day > 9){
                strDay = day+"";
            } else {
                strDay = "0"+day;
            }
            return calendar.get(Calendar.YEAR)+"-"+strMonth
                    +"-"+strDay;
        }

        /**
         * Returns null and prints the stack trace when the text cannot be parsed. SimpleDateFormat
         * is lenient by default, so an out-of-range month such as 13 rolls over into January of
         * the following year.
         */
        public static Date parseDate(String date){
            Date dateResult = null;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = "";
            try {
                dateResult = dateFormat.parse(date);
                strDate = dateFormat.format(dateResult);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return dateResult;
        }

    /**
     * Sets the flag only once; later calls change nothing, and shouldShowAd reads it to choose
     * between maxCount and minCount.
     */
    public static void markInitialised(){
            if(!isInitialised){
                isInitialised = true;
            }
    }

    /**
     * popupCount and shownCount are not part of this sum.
     */
    public static int totalCount(){
            return tithiCount + eventCount + nakshatraCount + festivalCount;
    }


        public static String formatYearMonth(Date date){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String strMonth = "";
            String strDay = "";
            if(month > 8){
                strMonth = ""+(month+1);
            } else {
                strMonth =  "0"+(month+1);
            }
            if(day > 9){
                strDay = day+"";
            } else {
                strDay = "0"+day;
            }
            return calendar.get(Calendar.YEAR)+"-"+strMonth;
        }


    /**
     * Clears the view counters and the popup counters but leaves isInitialised and adMode as they
     * are.
     */
    public static void resetCounts() {
            tithiCount = 0;
            eventCount = 0;
            nakshatraCount = 0;
            festivalCount = 0;
            popupCount = 0;
            shownCount = 0;
    }

    /**
     * Traced cases: with adMode 0 the test is total >= 0. With adMode 10 the result is true once
     * the total reaches 10, for example 4 tithis plus 6 events. For any other mode the total must
     * reach minCount, and then maxCount before initialisation or minCount after it; with both set
     * to 20, the result is true from a total of 20.
     */
    public static boolean shouldShowAd(){
            boolean showAd;
            if(adMode == adModeNone){
                showAd = totalCount() >= adMode ? true : false ;
            } else if (adMode == adModeLimit){
                showAd = totalCount() >= adModeLimit ? true : false ;
            } else {
                if(totalCount() >= minCount){
                    if(!isInitialised && totalCount() >= maxCount){
                        showAd = true;
                    } else if(isInitialised && totalCount() >= minCount){
                        showAd = true;
                    } else{
                        showAd = false;
                    }
                }else {
                    showAd = false;
                }
            }
            return showAd;
    }
}
