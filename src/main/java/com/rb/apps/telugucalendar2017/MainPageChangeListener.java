package com.rb.apps.telugucalendar2017;

import androidx.viewpager.widget.ViewPager;

import com.rb.apps.telugucalendar2017.state.AppSettings;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    int pageState = 0;
    final MainActivity activity;

    MainPageChangeListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        ViewPager vp = activity.pager;
        // Refreshing only once scrolling settles avoids rebuilding pages mid-swipe.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.pagerAdapter.refresh();
        }
    }

    /**
     * pageState follows the leftmost visible page while scrolling; positions above 1 leave it
     * unchanged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == 0) {

            pageState = 0;

        }
        if (position == 1) {

            pageState = 1;

        }

    }

    @Override
    public void onPageSelected(int page) {
        AppSettings.nakshatraCount++;
        activity.loadAdIfDue();

        AppSettings.selectedIndex = page;
        // Pages 1 to 3 turn isAdsEnabled off; page 0 and pages above 3 leave it as it was.
        if (AppSettings.selectedIndex == 1 || AppSettings.selectedIndex == 2 || AppSettings.selectedIndex == 3) {
            AppSettings.isAdsEnabled = false;
        }
        // The rate prompt needs no stored answer under ratedPrefsName, at least two page changes, no
        // earlier prompt, and page 0 selected.
        if (!activity.sf.contains(AppSettings.ratedPrefsName) && AppSettings.nakshatraCount >= 2 && !AppSettings.isRated && AppSettings.selectedIndex == 0) {
            activity.showRateUsDialog();
        }
        // Runs on every selection, in addition to the refresh when scrolling goes idle.
        activity.pagerAdapter.refresh();

    }
}
