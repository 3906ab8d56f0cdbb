/*
 * Records one tracking event each time the pager selects a page, with the same fixed arguments
 * whatever the position. The scroll callbacks are empty.
 */
package com.quatatec.plus.statistic.presenter3;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.TrackingHelper;

/** 滑动切换房间的页面监听 */
class RoomSwitchPageListener implements ViewPager.OnPageChangeListener {
    final ChatRoomPresenter host;

    RoomSwitchPageListener(ChatRoomPresenter host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TrackingHelper.trackCustomEvent("switch_room", "滑动切换房间", "", "party_room_page");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
