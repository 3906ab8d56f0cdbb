/*
 * Switches the home tab layout to a fixed index when run. It does nothing if the tab layout is
 * null at that moment.
 */
package com.cybetra.yami.ui.home.fragment;

class HomeMainSelectTabTask implements Runnable {
    final int tabIndex;
    final HomeMainFragment fragment;

    HomeMainSelectTabTask(HomeMainFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        // The null check covers runs that happen after the tab layout field has been cleared.
        if (fragment.mSlidingTabLayout != null) {
            fragment.mSlidingTabLayout.setCurrentTab(tabIndex);
        }
    }
}
