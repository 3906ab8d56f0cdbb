/*
 * ViewPager listener for the home tabs. On each page change, it posts a ToggleEvent on the
 * sy_home_page_is_show tag when the user leaves or returns to page 0. It then stores the new
 * position in the fragment's selectedTab and sends a click tracking event for pages 1 to 3.
 */
package com.cybetra.yami.ui.home.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.events.ToggleEvent;
import com.cybetra.yami.common.utils.TrackingHelper;

import org.simple.eventbus.EventBus;

class SyHomePageChangeListener implements ViewPager.OnPageChangeListener {

    final SyHomeFragment fragment;

    SyHomePageChangeListener(SyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        //离开首页或回到首页时发送通知
        if (fragment.selectedTab == 0 && position != 0) {
            EventBus.getDefault().post(new ToggleEvent(false), "sy_home_page_is_show");
        } else if (position == 0) {
            EventBus.getDefault().post(new ToggleEvent(true), "sy_home_page_is_show");
        }

        fragment.selectedTab = position;


        String moduleName = "home_page";
        // Page 0 and any index above 3 send no tracking event.
        switch (position) {
            case 0:
                break;
            case 1:
                TrackingHelper.trackClickEvent("home_nearby_click","首页点击附近的人","home_page",moduleName);
                break;
            case 2:
                TrackingHelper.trackClickEvent("home_game_click","首页点击游戏","home_page",moduleName);
                break;
            case 3:
                TrackingHelper.trackClickEvent("home_quick_chat_click","首页点击闪聊","home_page",moduleName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
