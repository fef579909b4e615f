/*
 * Binds a list of ListItem objects into card views for a RecyclerView. Each card is inflated from
 * cards_layout, and its three child views are looked up once in the holder. On each bind the
 * item's hint and label fill the two text views, and the image is always the same drawable.
 */
package com.rb.apps.telugucalendar2017.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rb.apps.telugucalendar2017.NomuluListActivity;
import com.rb.apps.telugucalendar2017.R;
import com.rb.apps.telugucalendar2017.a.ListItem;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    /**
     * The list is held by reference, so changes the caller makes show up on the next count or
     * bind; it must not be null.
     */
    private ArrayList<ListItem> items;

    public CardAdapter(ArrayList<ListItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getHint());
        holder.versionText.setText(items.get(position).getLabel());
        holder.image.setImageResource(R.drawable.vratalusmall);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cards_layout, parent, false);

        // Every card shares this single static listener, attached once when the view is created
        // rather than on each bind.
        v.setOnClickListener(NomuluListActivity.itemClickListener);

        return new CardViewHolder(v);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView versionText;
        ImageView image;

        public CardViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.textViewName);
            versionText = (TextView) itemView.findViewById(R.id.textViewVersion);
            image = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
