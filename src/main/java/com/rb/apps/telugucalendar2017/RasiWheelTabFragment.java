/*
 * Overrides only contentTable, so the quotes rows appear in RasiTabFragment's layout and styling.
 */
package com.rb.apps.telugucalendar2017;

/**
 * The "Quote" tab: the rows of the quotes table.
 */
public class RasiWheelTabFragment extends RasiTabFragment {
    @Override
    String contentTable() {
        return "quotes";
    }
}
