/*
 * Static check of the network state. It needs AppContextHolder.appContext to be set first and
 * keeps no state between calls.
 */
package com.rb.apps.telugucalendar2017.receiever;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rb.apps.telugucalendar2017.state.AppContextHolder;

/**
 * Answers from the device's network state whether the app is online, using the application
 * context in AppContextHolder (set by MainActivity.onCreate).
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as offline; a network that is still
        // connecting counts as online.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
