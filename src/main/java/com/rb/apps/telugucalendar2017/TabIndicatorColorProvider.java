/*
 * Tab colorizer that gives every tab the same black indicator color, read from resources on each
 * call whatever the position.
 */
package com.rb.apps.telugucalendar2017;

class TabIndicatorColorProvider implements SlidingTabLayout.TabColorizer {
    final MainActivity activity;

    TabIndicatorColorProvider(MainActivity a) {

        this.activity = a;

    }

    @Override
    public int getIndicatorColor(int position) {
        return activity.getResources().getColor(R.color.black);
    }
}
