/*
 * Supplies the bride_match table name and its Telugu heading for ContentActivity to load and
 * render.
 */
package com.rb.apps.telugucalendar2017;

/**
 * Bride and groom matching, from the bride_match table.
 */
public class BrideMatchActivity extends ContentActivity {
  @Override
  String table() {
    return "bride_match";
  }

  @Override
  String screenTitle() {
    return "వధూవరుల పొంతన";
  }
}
