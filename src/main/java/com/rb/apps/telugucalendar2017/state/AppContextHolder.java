/*
 * Process-wide static references to the app context, current activity and fragment manager, all
 * null until assigned.
 */
package com.rb.apps.telugucalendar2017.state;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class AppContextHolder {
    public static Context appContext = null;
    public static Activity activity;
    public static FragmentManager fragmentManager;
}
