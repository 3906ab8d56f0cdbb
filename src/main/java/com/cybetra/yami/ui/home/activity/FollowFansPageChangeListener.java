/*
 * Writes straight into the activity's package-visible pageIndex field, so this listener must stay
 * in the same package; scroll events are ignored.
 */
package com.cybetra.yami.ui.home.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps pageIndex on the page that is showing.
 */
class FollowFansPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final FollowFansActivity activity;

    FollowFansPageChangeListener(FollowFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
    }
}
