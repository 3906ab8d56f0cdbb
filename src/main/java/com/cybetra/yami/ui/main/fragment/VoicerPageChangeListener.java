package com.cybetra.yami.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * A category page of MainVoicerSecondFragment reached by swiping is handed to the page's
 * onTabSelected, as a tapped tab is.
 */
class VoicerPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainVoicerSecondFragment fragment;

    VoicerPageChangeListener(MainVoicerSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.onTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
