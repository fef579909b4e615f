package com.rb.apps.telugucalendar2017.state;

import android.content.Context;

import b.k.a.k;

/**
 * Process-wide static holders assigned elsewhere; appContext stays null until some caller sets it.
 */
public class AppContextHolder {
    public static Context appContext = null;
    public static k fragmentManager;
}
