/*
 * Fills the presenter's scroll callback with empty start and stop handlers, so scroll
 * notifications reach the fragment without doing anything.
 */
package com.cybetra.yami.ui.home.fragment;

import com.quatatec.plus.statistic.presenter.HomePresenter2;

class HomeFragmentStubListener implements HomePresenter2.ScrollCallback {
    final HomeFragment fragment;

    HomeFragmentStubListener(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onScrollStart() {
    }

    @Override
    public void onScrollStop() {
    }
}
