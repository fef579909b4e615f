package com.rb.apps.telugucalendar2017.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Fields are package-private so the generated ViewBinding class can assign them directly by name.
 */
class HorizontalRecyclerViewAdapter$HorizontalViewHolder extends RecyclerView.ViewHolder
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

    HorizontalRecyclerViewAdapter$HorizontalViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
