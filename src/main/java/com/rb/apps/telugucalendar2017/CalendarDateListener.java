/*
 * Builds a CalendarEvent from the date in the owner's date picker and the text in its title and
 * description boxes, then passes it to the owner's handleBooking when the dialog button is
 * clicked.
 */
package com.rb.apps.telugucalendar2017;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rb.apps.telugucalendar2017.a.CalendarEvent;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.util.Calendar;

class CalendarDateListener implements MaterialDialog.SingleButtonCallback {
    final EventCreateClickListener clickListener;

    CalendarDateListener(EventCreateClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        Calendar c = Calendar.getInstance();
        // Builds the picked date as yyyy-MM-dd
        String s = clickListener.owner.datePicker.getYear() + "-";
        // DatePicker months run 0 to 11, so one is added, and indexes below 9 get a leading zero:
        // index 8 gives 09, index 10 gives 11.
        s = s + (clickListener.owner.datePicker.getMonth() < 9 ? "0" + (clickListener.owner.datePicker.getMonth() + 1) : (clickListener.owner.datePicker.getMonth() + 1) + "") + "-";
        // Days below 10 are padded the same way, so year 2017, month index 0 and day 5 give
        // 2017-01-05.
        s = s + ((clickListener.owner.datePicker.getDayOfMonth() < 10) ? "0" + clickListener.owner.datePicker.getDayOfMonth() : clickListener.owner.datePicker.getDayOfMonth() + "");

        c.setTime(AppSettings.parseDate(s));

        long calen = c.getTimeInMillis();

        CalendarEvent mEvent = new CalendarEvent(s, clickListener.owner.titleBox.getText().toString(), clickListener.owner.descriptionBox.getText().toString());

        clickListener.owner.handleBooking(mEvent);
    }
}
