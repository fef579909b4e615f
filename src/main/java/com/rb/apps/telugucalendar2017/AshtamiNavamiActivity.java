/*
 * Supplies the ashtami_navami table name and its Telugu heading, which ContentActivity loads and
 * renders.
 */
package com.rb.apps.telugucalendar2017;

/**
 * Ashtami and navami, from the ashtami_navami table.
 */
public class AshtamiNavamiActivity extends ContentActivity {
  @Override
  String table() {
    return "ashtami_navami";
  }

  @Override
  String screenTitle() {
    return "అష్టమి నవమి";
  }
}
