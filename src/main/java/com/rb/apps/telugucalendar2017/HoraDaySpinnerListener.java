/*
 * Connects the weekday spinner to HoraActivity's table loader.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.widget.AdapterView;

/**
 * On the weekday spinner: a selection rebuilds the hora table of the selected year for that
 * weekday.
 */
class HoraDaySpinnerListener implements AdapterView.OnItemSelectedListener {
    final HoraActivity activity;

    HoraDaySpinnerListener(HoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // loadHoraTable takes a year, so the year comes from the other spinner. The position
        // chosen here is not passed.
        activity.loadHoraTable((String) activity.yearsSpinner.getSelectedItem());
    }

    /**
     * A cleared selection keeps the table already shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
