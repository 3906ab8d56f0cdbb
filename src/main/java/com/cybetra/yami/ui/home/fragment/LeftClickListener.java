package com.cybetra.yami.ui.home.fragment;

import com.quatatec.plus.statistic.presenter.HomePresenter2;

/**
 * HomeSecondFragment's list scroll callback (bindRecyclerView). The page does nothing on a scroll's start or
 * stop; the presenter moves the login tab itself, as on the first home page.
 */
class LeftClickListener implements HomePresenter2.ScrollCallback {
    final HomeSecondFragment fragment;

    LeftClickListener(HomeSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStart() {
    }

    @Override
    public void onScrollStop() {
    }
}
