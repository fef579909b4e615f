/*
 * Fills RecyclerView day cards from a list of DayInfo. Each bind reads one day's values and takes
 * label text, by column name, from the first row of the shared captions cursor. The adapter
 * neither copies the list nor closes the cursor, so both must stay valid, and the cursor open,
 * while the RecyclerView shows these cards.
 */
package com.rb.apps.telugucalendar2017.adapter;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rb.apps.telugucalendar2017.R;
import com.rb.apps.telugucalendar2017.a.DayInfo;

import butterknife.ButterKnife;

import java.util.List;

/**
 * The dashboard's day cards: one card per DayInfo, its values labelled with the captions row
 * (the first row of the captions cursor).
 */
public class HorizontalRecyclerViewAdapter extends RecyclerView.Adapter<HorizontalRecyclerViewAdapter.HorizontalViewHolder> {

    private final List<DayInfo> days;
    /**
     * Owned by the caller. It must have at least one row, since every bind reads row one.
     */
    private final Cursor captions;

    public HorizontalRecyclerViewAdapter(List<DayInfo> days, Cursor captions) {
        this.days = days;
        this.captions = captions;
    }

    @Override
    public HorizontalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_card, parent, false);
        return new HorizontalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HorizontalViewHolder holder, int position) {
        DayInfo day = days.get(position);
        // Rewound on every bind because the cursor position is shared state that other readers may
        // have moved.
        captions.moveToFirst();
        // Gives, for example, "15-March-2021,Monday"; the separators are fixed here and not taken
        // from captions.
        holder.dash_dayname.setText(day.getDayOfMonth() + "-" + day.getMonthName() + "-" + day.getYear() + "," + day.getDayOfWeek());
        holder.dash_paksha_masam.setText(day.getMasam() + ", " + day.getPaksham());
        holder.dash_thidi.setText(caption("Tithi") + ": " + day.getTithi());
        holder.dash_nakshatram.setText(caption("Nakshatra") + ": " + day.getNakshatram());
        holder.dash_sun_times.setText(caption("Sunrise") + ": " + day.getSunrise());
        holder.dash_dsun_times.setText(caption("Sunset") + ": " + day.getSunset());
        holder.dash_rahukalam.setText(caption("RahuKalam") + ": " + day.getRahuKalam());
        holder.durmuhurtam.setText(caption("Durmuhurtam") + ": " + day.getDurmuhurtam());
        holder.dash_festival.setText(day.getFestivals());
    }

    private String caption(String column) {
        // getColumnIndex gives -1 for an unknown name, and getString(-1) then fails, so each name
        // passed here must be a column of captions.
        return captions.getString(captions.getColumnIndex(column));
    }

    @Override
    public int getItemCount() {
        // One card per DayInfo. The list is read live, so callers must notify the adapter after
        // changing it.
        return days.size();
    }

    /**
     * Fields are package-private so the generated ViewBinding class can assign them directly by name.
     */
    static class HorizontalViewHolder extends RecyclerView.ViewHolder
    {
        TextView dash_dayname;
        TextView dash_dsun_times;
        TextView dash_festival;
        TextView dash_nakshatram;
        TextView dash_paksha_masam;
        TextView dash_rahukalam;
        TextView dash_sun_times;
        TextView dash_thidi;
        TextView durmuhurtam;

        HorizontalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
