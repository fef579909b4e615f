/*
 * Click handler that opens the activity's main menu for any view it is set on.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.showMainMenu();
    }
}
