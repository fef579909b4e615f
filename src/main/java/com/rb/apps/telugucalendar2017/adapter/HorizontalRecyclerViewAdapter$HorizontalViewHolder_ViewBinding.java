/*
 * Fills the text view fields of a HorizontalViewHolder from its item view and later releases them.
 * The constructor looks up each view by id, checks that it is a TextView and stores it in the
 * matching holder field. unbind clears the same fields and its own reference, so it must run after
 * construction and at most once.
 */
package com.rb.apps.telugucalendar2017.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rb.apps.telugucalendar2017.R;

public class HorizontalRecyclerViewAdapter$HorizontalViewHolder_ViewBinding
    implements Unbinder
{
    private HorizontalRecyclerViewAdapter.HorizontalViewHolder target;
    
    public HorizontalRecyclerViewAdapter$HorizontalViewHolder_ViewBinding(final HorizontalRecyclerViewAdapter.HorizontalViewHolder target, final View view) {
        this.target = target;
        // Each lookup fails with the quoted field description if the id is missing from the view
        // or is not a TextView. A layout change that drops one of these ids therefore breaks
        // construction of the holder.
        target.dash_dayname = Utils.findRequiredViewAsType(view, R.id.card_dayname, "field 'dash_dayname'", TextView.class);
        target.dash_paksha_masam = Utils.findRequiredViewAsType(view, R.id.card_paksha_masam, "field 'dash_paksha_masam'", TextView.class);
        target.dash_nakshatram = Utils.findRequiredViewAsType(view, R.id.card_nakshatram, "field 'dash_nakshatram'", TextView.class);
        target.dash_thidi = Utils.findRequiredViewAsType(view, R.id.card_thidi, "field 'dash_thidi'", TextView.class);
        target.dash_sun_times = Utils.findRequiredViewAsType(view, R.id.card_sun_times, "field 'dash_sun_times'", TextView.class);
        target.dash_dsun_times = Utils.findRequiredViewAsType(view, R.id.card_dsun_times, "field 'dash_dsun_times'", TextView.class);
        target.dash_rahukalam = Utils.findRequiredViewAsType(view, R.id.card_rahukalam, "field 'dash_rahukalam'", TextView.class);
        target.durmuhurtam = Utils.findRequiredViewAsType(view, R.id.card_durmuhurtam, "field 'durmuhurtam'", TextView.class);
        target.dash_festival = Utils.findRequiredViewAsType(view, R.id.card_festival, "field 'dash_festival'", TextView.class);
    }

    @Override
    public void unbind() {
        HorizontalRecyclerViewAdapter.HorizontalViewHolder target = this.target;
        // Because target is nulled right after this check, a second unbind throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dash_dayname = null;
        target.dash_paksha_masam = null;
        target.dash_nakshatram = null;
        target.dash_thidi = null;
        target.dash_sun_times = null;
        target.dash_dsun_times = null;
        target.dash_rahukalam = null;
        target.durmuhurtam = null;
        target.dash_festival = null;
    }
}
