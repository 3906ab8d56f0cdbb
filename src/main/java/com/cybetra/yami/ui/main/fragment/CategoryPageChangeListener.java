package com.cybetra.yami.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.List;

/**
 * Remembers the type of the category page shown, so that MainVoicerSecondFragment's (or
 * MainLiveSecondFragment's) tabs, when built again, start on it. Keeps the list it was given at
 * construction.
 */
class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainVoicerSecondFragment fragment;
    final MainLiveSecondFragment liveFragment;
    final List<LiveCategoryBean> categories;

    CategoryPageChangeListener(MainVoicerSecondFragment fragment, List<LiveCategoryBean> categories) {
        this.fragment = fragment;
        this.liveFragment = null;
        this.categories = categories;
    }

    CategoryPageChangeListener(MainLiveSecondFragment fragment, List<LiveCategoryBean> categories) {
        this.fragment = null;
        this.liveFragment = fragment;
        this.categories = categories;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (liveFragment != null) {
            liveFragment.selectLiveType(categories.get(position).typeId);
            return;
        }
        fragment.selectTabByTypeId(categories.get(position).typeId);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
