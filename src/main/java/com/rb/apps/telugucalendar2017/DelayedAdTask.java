/*
 * Runnable that keeps its activity and, when run, only asks it to fetch the app configuration.
 */
package com.rb.apps.telugucalendar2017;

/**
 * Posted by postAdDelay; when the delay has passed it fetches the remote config.
 */
class DelayedAdTask implements Runnable {
    final MainActivity activity;

    DelayedAdTask(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        activity.fetchAppConfig();
    }
}
