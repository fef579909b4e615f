package com.rb.apps.telugucalendar2017;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rb.apps.telugucalendar2017.a.NamedValue;

/**
 * Rasi phalalu tab: the rows of its content table (title, text), laid out as FestivalFragment lays
 * out the festivals. The "Quote" and muhurtham tabs reuse it with their own tables.
 */
public class RasiTabFragment extends Fragment {

    String contentTable() {
        return "rasi_phalalu";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_content_tab, container, false);
        TableLayout table = (TableLayout) v.findViewById(R.id.content_table);
        try {
            DatabaseHelper database = new DatabaseHelper(getActivity());
            database.openDatabase();
            for (NamedValue item : database.getContent(contentTable())) {
                TableRow row = new TableRow(getActivity());
                row.setWeightSum(3);
                row.setPadding(5, 5, 5, 5);
                TextView titleBox = new TextView(getActivity());
                titleBox.setTypeface(MainActivity.teluguTypeface);
                titleBox.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                titleBox.setText(item.getName());
                titleBox.setTextSize(20);
                titleBox.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                row.addView(titleBox);
                TextView textBox = new TextView(getActivity());
                textBox.setTypeface(MainActivity.teluguTypeface);
                textBox.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
                textBox.setText(item.getValue());
                textBox.setTextSize(18);
                textBox.setTextColor(getResources().getColor(R.color.colorAccent));
                row.addView(textBox);
                table.addView(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }
}
