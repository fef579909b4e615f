/*
 * Connects the years spinner to HoraActivity's table loader.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.widget.AdapterView;

/**
 * On the years spinner: a selection rebuilds the hora table for that year and the selected weekday.
 */
class HoraYearSpinnerListener implements AdapterView.OnItemSelectedListener {
    final HoraActivity activity;

    HoraYearSpinnerListener(HoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The chosen item's string form becomes the year argument. The weekday is not passed from
        // here.
        activity.loadHoraTable(parent.getItemAtPosition(position).toString());
    }

    /**
     * A cleared selection keeps the current table.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
