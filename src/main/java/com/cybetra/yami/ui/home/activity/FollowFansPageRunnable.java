/*
 * Deferred task that moves the follow/fans pager to the activity's stored pageIndex. It does
 * nothing if the pager reference is null when it runs.
 */
package com.cybetra.yami.ui.home.activity;

import androidx.viewpager.widget.ViewPager;

class FollowFansPageRunnable implements Runnable {
    final FollowFansActivity activity;

    FollowFansPageRunnable(FollowFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewPager mViewPager = activity.mViewPager;
        if (mViewPager == null) {
            return;
        }
        mViewPager.setCurrentItem(activity.pageIndex);
    }
}
