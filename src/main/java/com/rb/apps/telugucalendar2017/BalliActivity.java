/*
 * Gives ContentActivity the balli table name and its Telugu heading, and adds no behaviour of its
 * own.
 */
package com.rb.apps.telugucalendar2017;

/**
 * Balli (lizard) sastram: what a falling lizard foretells, from the balli table.
 */
public class BalliActivity extends ContentActivity {
  @Override
  String table() {
    return "balli";
  }

  @Override
  String screenTitle() {
    return "బల్లి శాస్త్రం";
  }
}
