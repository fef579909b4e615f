/*
 * RasiTabFragment subclass whose only difference is the table name it returns from contentTable.
 */
package com.rb.apps.telugucalendar2017;

/**
 * The muhurtham tab: the rows of the muhurtham table.
 */
public class MuhurthaFragment extends RasiTabFragment {
    @Override
    String contentTable() {
        return "muhurtham";
    }
}
