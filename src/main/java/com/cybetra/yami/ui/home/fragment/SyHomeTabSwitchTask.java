/*
 * Deferred tab switch for SyHomeFragment: when run, it selects the stored index on the fragment's
 * mSlideTabLayout, and does nothing if that layout is null.
 */
package com.cybetra.yami.ui.home.fragment;

import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

class SyHomeTabSwitchTask implements Runnable {
    final SyHomeFragment fragment;
    final int tabIndex;

    SyHomeTabSwitchTask(SyHomeFragment fragment, int tabIndex) {
        super();
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        SlidingTabLayout mSlideTabLayout = fragment.mSlideTabLayout;
        if (mSlideTabLayout != null) {
            mSlideTabLayout.setCurrentTab(tabIndex);
        }
    }
}
