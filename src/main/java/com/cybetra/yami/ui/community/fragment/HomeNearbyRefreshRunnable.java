/*
 * Reloads the nearby list from page 1 with no request time and true as the third argument, and
 * only then sets needLoad on the fragment.
 */
package com.cybetra.yami.ui.community.fragment;

class HomeNearbyRefreshRunnable implements Runnable {
    final HomeNearbyUserListFragment fragment;

    HomeNearbyRefreshRunnable(HomeNearbyUserListFragment fragmentParam) {
        this.fragment = fragmentParam;
    }

    @Override
    public void run() {
        fragment.loadData(1, null, true);
        fragment.needLoad = true;
    }
}
