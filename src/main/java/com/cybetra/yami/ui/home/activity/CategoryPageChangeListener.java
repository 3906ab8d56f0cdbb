/*
 * Sends a tracking click event each time VoicerCategoryActivity's ViewPager selects a page. The
 * event is tagged with that page's category id and title and with the activity's sourcePage.
 */
package com.cybetra.yami.ui.home.activity;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.CategoryBean;

import java.util.List;

class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {
    final VoicerCategoryActivity activity;

    final List categories;

    CategoryPageChangeListener(VoicerCategoryActivity activity, List categories) {
        this.activity = activity;
        this.categories = categories;
    }

    /**
     * Scroll progress and scroll-state changes are ignored; only a completed selection is tracked.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A null list sends nothing. Otherwise position must index into categories, and each entry
        // must be a CategoryBean for the cast to succeed.
        if (categories != null) {
            CategoryBean bean = (CategoryBean) categories.get(position);
            TrackingHelper.trackClickEventWithMap("sort_voice_actor_details_click", "", activity.sourcePage, "voice_actor_page", NSMap.create()
                    .put("sort_id", bean.skillItemId + "")
                    .put("sort_title", bean.skillItemName + "")
                    .get());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
