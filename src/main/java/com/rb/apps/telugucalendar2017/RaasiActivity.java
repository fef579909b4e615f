/*
 * Supplies ContentActivity with the table to read and the title string resource for this screen.
 */
package com.rb.apps.telugucalendar2017;

/**
 * Rasi phalalu, from the rasi_phalalu table.
 */
public class RaasiActivity extends ContentActivity {
  @Override
  String table() {
    return "rasi_phalalu";
  }

  @Override
  String screenTitle() {
    return getString(R.string.rashiphalalu);
  }
}
