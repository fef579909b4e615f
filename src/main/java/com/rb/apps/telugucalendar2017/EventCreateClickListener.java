package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Listener that serves as the event handler for event creation button.
 * It pops up a custom dialog box with fields to enter details about a new calendar event.
 *
 * Note: the referenced values (EditText etc) are from the dialog box and are not from Main Layout
 */
class EventCreateClickListener  implements View.OnClickListener {
    final CalendarFragment owner;
    EventCreateClickListener(CalendarFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        try{
            // On every click, the owner's titleBox, descriptionBox and datePicker are replaced with
            // views from the new dialog, before show(). titleBox takes R.id.heading and descriptionBox
            // takes R.id.eventdesc. Any exception ends the click without showing the dialog.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.getActivity());
            //set the title and the custom layout
            builder.title("Event Creater");
            builder.customView(R.layout.dialog_customview, true);
            //add button texts
            builder.positiveText("save");
            builder.negativeText("cancel");
            builder.onPositive(new CalendarDateListener(this));
            MaterialDialog eventDetailsDialog = builder.build();
            //Get the references to the dialog's fields
            owner.titleBox=(EditText)eventDetailsDialog.getCustomView().findViewById(R.id.heading);
            owner.titleBox.setTypeface(MainActivity.teluguTypeface);
            owner.descriptionBox=(EditText)eventDetailsDialog.getCustomView().findViewById(R.id.eventdesc);
            owner.descriptionBox.setTypeface(MainActivity.teluguTypeface);
            owner.datePicker=(DatePicker)eventDetailsDialog.getCustomView().findViewById(R.id.eventDate);
            eventDetailsDialog.show();
        }catch (Exception err){

        }
    }
}
