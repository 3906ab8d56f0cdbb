package com.cybetra.yami.ui.home.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.List;

/**
 * A category page of MainEntertAinmentFragment shown (by a swipe as well): it is the page's current
 * tab (AppConfig.entTabIndex). Keeps the list it was given at construction.
 */
class EntPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainEntertAinmentFragment fragment;
    final List<LiveCategoryBean> categories;

    EntPageChangeListener(MainEntertAinmentFragment fragment, List<LiveCategoryBean> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        AppConfig.entTabIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
