/*
 * Keeps a SegmentTabLayout in step with its ViewPager; only page selection is handled.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.widget.tab.SegmentTabLayout;

/**
 * A swiped page selects its tab.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final SegmentTabLayout tabLayout;

    TabPageChangeListener(SegmentTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Page positions and tab indexes must match one to one.
        tabLayout.setCurrentTab(position);
    }
}
