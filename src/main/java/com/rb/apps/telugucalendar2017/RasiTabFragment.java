/*
 * Builds a two-column table from one content table. onCreateView opens DatabaseHelper, reads the
 * contentTable() rows as NamedValue pairs and adds one TableRow per pair through addCell.
 * Subclasses change only contentTable(), so every tab built this way shares the layout, font and
 * colours.
 */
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

    /**
     * Hook for subclasses. The returned name goes straight to getContent, so it must name a table
     * DatabaseHelper can read.
     */
    String contentTable() {
        return "rasi_phalalu";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_content_tab, container, false);
        TableLayout table = (TableLayout) v.findViewById(R.id.content_table);
        try {
            // Any failure while opening or reading is printed and swallowed. The view is still
            // returned, with whatever rows were added before the failure, or none.
            DatabaseHelper database = new DatabaseHelper(getActivity());
            database.openDatabase();
            for (NamedValue item : database.getContent(contentTable())) {
                TableRow row = new TableRow(getActivity());
                // A weight sum of 3 with cell weights 1 and 2 gives the title one third of the row
                // width and the text two thirds.
                row.setWeightSum(3);
                row.setPadding(5, 5, 5, 5);
                addCell(row, item.getName(), 1f, 20, R.color.colorPrimaryDark);
                addCell(row, item.getValue(), 2f, 18, R.color.colorAccent);
                table.addView(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    private void addCell(TableRow row, String text, float weight, int textSize, int colorId) {
        TextView box = new TextView(getActivity());
        box.setTypeface(MainActivity.teluguTypeface);
        // Width 0 with a weight lets the row's weights, not the text length, decide each cell's
        // width.
        box.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        box.setText(text);
        box.setTextSize(textSize);
        box.setTextColor(getResources().getColor(colorId));
        row.addView(box);
    }
}
