/*
 * Reloads the volume rank and then resets the page at pageIndex. A HomeFragment only scrolls to
 * top, and a HomeAttentionFragment scrolls and refreshes. Any other page gets only the rank
 * reload.
 */
package com.cybetra.yami.ui.home.fragment;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.ui.user.fragment.HomeAttentionFragment;

class HomeMainRefreshTask implements Runnable {
    final HomeMainFragment fragment;

    HomeMainRefreshTask(HomeMainFragment fragment) { this.fragment = fragment; }

    @Override
    public void run() {
        fragment.presenter.loadVolumeRank();
        // pageIndex is kept in step by the page change listener and must be a valid index into
        // fragments.
        Fragment page = fragment.fragments.get(fragment.pageIndex);
        if (page instanceof HomeFragment) {
            ((HomeFragment) page).scrollToTop();
        } else if (page instanceof HomeAttentionFragment) {
            ((HomeAttentionFragment) page).scrollToTopAndRefresh();
        }
    }
}
