package com.cybetra.yami.ui.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * SyHomeMainFragment's pages: the recommend page (HomeSecondFragment, always the first) is told whether it is
 * shown, as the host tells it when the host itself is shown or hidden (attachLoadingPage 1 or 2).
 */
class SyHomeMainPageChangeListener implements ViewPager.OnPageChangeListener {
    final SyHomeMainFragment fragment;

    SyHomeMainPageChangeListener(SyHomeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Fragment first = fragment.fragments.get(0);
        if (first instanceof HomeSecondFragment) {
            ((HomeSecondFragment) first).attachLoadingPage(position == 0 ? 1 : 2);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
