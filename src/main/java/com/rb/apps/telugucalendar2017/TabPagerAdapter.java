/*
 * Supplies the tab pager with a fresh fragment per position and an icon-decorated title for each
 * tab. Because getItemPosition always answers POSITION_NONE, refresh() makes the pager drop and
 * rebuild every page.
 */
package com.rb.apps.telugucalendar2017;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

public class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter{
    /**
     * Icons by tab position; getPageTitle indexes this directly, so titles can only be built for
     * positions 0 to 4.
     */
    private int[] drawableIds = new int[]{R.drawable.swastika, R.drawable.kalash, R.drawable.rashiwheel, R.drawable.rashiwheel, R.drawable.lantern
    };
    CharSequence titles[];
    Context context;
    /**
     * Returned unchanged by getCount, so the pager asks for this many pages whatever the length of
     * titles.
     */
    int pageCount;
    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm,Context context,CharSequence titles[],int pageCount) {
        super(fm);
        this.titles=titles;
        this.context = context;
        this.pageCount=pageCount;

    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }

    /** Every page reports POSITION_NONE, so this makes the pager re-create all its fragments. */
    public void refresh() {
        notifyDataSetChanged();
    }
    /** This method returns the title of the tab according to the position. */

    @Override
    public CharSequence getPageTitle(int position) {
        Drawable image = context.getResources().getDrawable(drawableIds[position]);
        image.setBounds(0, 0, 24, 24);
        ImageSpan imageSpan = new ImageSpan(image);
        // Two trailing spaces are added and the span covers only the last one, so the icon
        // replaces it; e.g. "Rasi" becomes "Rasi  " (6 chars) with the image over index 5.
        String text=titles[position]+"  ";
        SpannableString sb = new SpannableString(text);
        sb.setSpan(imageSpan, text.length()-1, sb.length(), 0);
        return sb;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        // Positions 0 to 4 map to fixed fragment types; every position from 5 up falls through to
        // an events tab.
        if(position==0){
            return new CalendarFragment();
        }else if (position==1){
            return new FestivalFragment();
        }else if (position==2){
            return new RasiTabFragment();
        }else if (position==3){
            return new RasiWheelTabFragment();
        }else if (position==4){
            return new MuhurthaFragment();
        }else{
            return new EventsTabFragment();
        }
    }
}
