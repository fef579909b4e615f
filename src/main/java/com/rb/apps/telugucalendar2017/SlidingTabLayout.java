/*
 * Keeps a row of tabs in step with a ViewPager. setViewPager clears the strip, registers an
 * InternalViewPagerListener and inflates one tab per adapter page. Pager callbacks then move
 * TabStrip's underline, scroll this view and are passed on to the outside listener.
 * setCustomTabView and setDistributeEvenly must be called before setViewPager, because the tabs
 * read them only while being built. Adapter changes appear only after setViewPager is called
 * again. The colorizer can be set at any time, because TabStrip reads it on each draw.
 */
package com.rb.apps.telugucalendar2017;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The tab row above the main pager: one tab per page, inflated from the custom tab layout with the
 * page title in its text view. The selected tab is underlined in the colour the TabColorizer gives.
 * Tapping a tab selects its page, and the pager's page changes are passed on to the listener set
 * with setOnPageChangeListener.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Gives the indicator colour for the tab at a position. */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private int tabViewLayoutId;
    private int tabViewTextViewId;
    /**
     * When true, every tab gets width 0 and weight 1, so the tabs split the strip's width equally.
     */
    private boolean distributeEvenly;
    private ViewPager viewPager;
    /**
     * Outside listener. It may stay null, in which case pager events are used only internally.
     */
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private final TabStrip tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to at least this view's width, which the equal-weight
        // tabs need in order to fill it.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.colorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first so that a second call does not stack another set of tabs. A
        // null pager leaves the strip empty.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            TextView tabTitleView = (TextView) tabView.findViewById(tabViewTextViewId);
            if (distributeEvenly) {
                // The cast holds because inflating with tabStrip as the parent yields LinearLayout
                // params, even though the view is not attached yet.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            tabTitleView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(new TabClickListener(i));
            tabView.setSelected(i == viewPager.getCurrentItem());
            tabStrip.addView(tabView);
        }
    }

    private void scrollToTab(int tabIndex, float positionOffset) {
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Scrolls so the tab's left edge, moved by the swipe fraction of its width, sits at
            // the left of the view. A tab at left 200 with width 100 and offset 0.4 gives
            // scrollTo(240), and the scroll view clamps this to its range.
            int offset = (int) (positionOffset * selectedChild.getWidth());
            scrollTo(selectedChild.getLeft() + offset, 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            scrollToTab(position, positionOffset);
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Remembered so onPageSelected can tell a settled jump from a page change that is
            // still scrolling.
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // During a drag or settle, onPageScrolled already moves the indicator and the scroll
            // position, so they are snapped here only when the pager is idle.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Exactly one tab, the one at position, ends up in the selected state.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements View.OnClickListener {
        private final int position;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(position);
        }
    }

    /** The row of tabs; draws the indicator under the selected tab, sliding with the pager. */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        private int selectedPosition;
        private float selectionOffset;
        TabColorizer colorizer;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; this turns drawing on so the indicator
            // appears.
            setWillNotDraw(false);
            // Three density-independent pixels, truncated: density 2 gives 6 px and density 1.5
            // gives 4 px.
            indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            View selectedTitle = getChildAt(selectedPosition);
            // Nothing is drawn until a colorizer is set and a tab exists at the selected position.
            if (selectedTitle == null || colorizer == null) {
                return;
            }
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            View nextTitle = getChildAt(selectedPosition + 1);
            if (selectionOffset > 0f && nextTitle != null) {
                // Linear blend towards the next tab. A current tab spanning 0 to 100, a next tab
                // spanning 100 to 250 and an offset of 0.5 give an indicator from 50 to 175.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1f - selectionOffset) * right);
            }
            // The colour follows selectedPosition only and is not blended during a swipe.
            indicatorPaint.setColor(colorizer.getIndicatorColor(selectedPosition));
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
