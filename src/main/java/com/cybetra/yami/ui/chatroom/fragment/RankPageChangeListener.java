/*
 * Keeps the rank fragment's tabs in step with its pager: each page that becomes selected selects
 * the tab at the same index.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * A swipe to another page selects that page's tab.
 */
class RankPageChangeListener implements ViewPager.OnPageChangeListener {
    final ChatRoomCpRankFragment fragment;

    RankPageChangeListener(ChatRoomCpRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages and tabs share indexes, so the position passes through unchanged.
        fragment.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
