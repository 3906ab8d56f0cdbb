/*
 * Reacts to home pager tab changes. Tabs 1 and 2 need a logged-in customer; without one, the login
 * screen opens and the tab snaps back. Tabs 0 and 1 show the flip icon and load the volume rank.
 * Tab 2 stops the flip loop and shows and loads the hourly rank. Selecting the tab titled "推荐" is
 * tracked as a click event.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.activity.LoginActivity;

class HomeMainPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeMainFragment fragment;
    /**
     * Captured once from the pager when the listener is built, and used as the tab to return to
     * when a login check fails.
     */
    int currentPosition;

    HomeMainPageChangeListener(HomeMainFragment fragment) {
        this.fragment = fragment;
        currentPosition = fragment.mViewPager.getCurrentItem();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Example: position 2 with no customer id gives true; position 0 gives false whatever the
        // login state.
        boolean isNeedCheck = (position == 1 || position == 2) && !AuthSession.hasCustomerId();
        // pageIndex is recorded before any branch, so HomeMainRefreshTask later reads the selected
        // position even if login moves the tab back.
        fragment.pageIndex = position;
        if (isNeedCheck) {
            LoginActivity.launchLoginIfNeeded(fragment.context);
            // The snap-back waits 250 ms after launching login. It rechecks the tab layout, which
            // may be null by then.
            fragment.mSlidingTabLayout.postDelayed(() -> {
                if (fragment.mSlidingTabLayout != null) {
                    fragment.mSlidingTabLayout.setCurrentTab(currentPosition, false);
                }
            }, 250);
        } else if (position == 0 || position == 1) {
            // Tabs 0 and 1 share the volume-rank header; the hourly rank view is hidden.
            fragment.mIvOld.setVisibility(View.VISIBLE);
            fragment.vHourRank.setVisibility(View.GONE);
            fragment.presenter.loadVolumeRank();
        } else {
            // 停止动效
            fragment.handler.removeCallbacksAndMessages(null);
            // Clearing the handler's messages first ends the flip loop, so it cannot make these
            // views reappear.
            fragment.mRlNew.setVisibility(View.GONE);
            fragment.mIvOld.setVisibility(View.GONE);
            fragment.vHourRank.setVisibility(View.VISIBLE);
            fragment.presenter.loadHourRank();
        }
        // The bounds check keeps titles.get from throwing for a position outside the titles list.
        if (position >= 0 && position < HomeMainFragment.titles.size() && "推荐".equals(HomeMainFragment.titles.get(position))) {
            TrackingHelper.trackClickEvent("home_recommenfed_page_click",
                    "首页推荐按钮点击",
                    "home_page", "home_page");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
