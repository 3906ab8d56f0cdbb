/*
 * Reacts to tab switches in the home feed's ViewPager by writing the new index into the owning
 * HomeDynamicFragment and then driving that fragment's state: per-tab tracking, a city-based load
 * on tab 0, the load-more switch, the publish button and a refresh-state event. Scroll callbacks
 * do nothing.
 */
package com.cybetra.yami.ui.community.fragment;

import androidx.viewpager.widget.ViewPager;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

class HomeDynamicPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeDynamicFragment fragment;

    HomeDynamicPageChangeListener(HomeDynamicFragment homeDynamicFragment) {
        this.fragment = homeDynamicFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f2, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // currentTab is written first because every later step, including the loadMoreEnabled and
        // fragments lookups, indexes by it.
        this.fragment.currentTab = i;
        if (i == 0) {
            SlidingTabLayout slidingTabLayout = this.fragment.slidingTagLayout;
            if (slidingTabLayout != null) {
                slidingTabLayout.c(0);
            }
            // The red dot is cleared only when the fragment sits inside a parent fragment and the
            // dot is currently shown.
            if (this.fragment.getParentFragment() != null && this.fragment.isRedDot()) {
                this.fragment.setRedDot(false);
            }
            TrackingHelper.trackClickEvent("home_square_focus_click", "点击广场关注分类", "home_page", "home_square_page");
            // The city code comes from shared preferences; when none is stored, an empty string is
            // passed.
            this.fragment.presenter.loadSayHiByCity(this.fragment.context, SpHelper.getString(this.fragment.context, "extra_location_city_code", ""));
        } else if (i == 1) {
            TrackingHelper.trackClickEvent("home_square_hot_click", "点击广场热门", "home_page", "home_square_page");
        } else if (i == 2) {
            TrackingHelper.trackClickEvent("home_square_new_click", "点击广场最新", "home_page", "home_square_page");
        }
        HomeDynamicFragment homeDynamicFragment = this.fragment;
        // Each tab keeps its own load-more flag, so switching restores that tab's setting on the
        // shared refresh layout; moving to tab 2 applies loadMoreEnabled[2].
        homeDynamicFragment.mRefresh.setEnableLoadMore(homeDynamicFragment.loadMoreEnabled[homeDynamicFragment.currentTab]);
        this.fragment.updatePublishVisibility();
        // The child at currentTab is cast to DynamicListFragment; any exception from the lookup,
        // cast or post is printed and the page change still completes.
        try {
            EventBusUtils.post("EVENT_TAB_REFRESH_STATE", Boolean.valueOf(((DynamicListFragment) this.fragment.fragments.get(this.fragment.currentTab)).needsRefresh));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
