package com.cybetra.yami.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Another category page of MainLiveSecondFragment shown: the page's tips text is hidden (its
 * createLoadingPage).
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainLiveSecondFragment fragment;

    TabPageChangeListener(MainLiveSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.createLoadingPage();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
