/*
 * Reacts to bottom-tab changes in MainActivity. It refreshes sign-in details, records a tracking
 * click for each tab, and posts tagged simple-EventBus events. These events toggle the
 * message-lobby order tab and home-page visibility. shouldInterceptTab runs first and blocks any
 * tab other than home when no customer id is set, sending the user to login.
 */
package com.cybetra.yami.ui.app;

import com.cybetra.yami.common.events.SwitchEvent;
import com.cybetra.yami.common.events.ToggleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.widget.tabbar.MainBottomTabBar;

import org.simple.eventbus.EventBus;

class MainTabSelectListener implements MainBottomTabBar.OnTabChangeListener {

    final MainActivity activity;

    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        if (index != MainActivity.TAB_MESSAGE) {
            // Every tab except the message tab reloads sign-in details.
            activity.presenter.loadSignInDetail();
        }

        if (index == MainActivity.TAB_SY_HOME) {
            activity.presenter.showPermissionDialog();
            TrackingHelper.trackClickEvent("home_click", "\u5e95\u90e8\u5bfc\u822a\u680f-\u201c\u9996\u9875\u201d\u5165\u53e3\u70b9\u51fb", "home_page", "home_page");
        }

        if (index == MainActivity.TAB_HOME_MAIN) {
            TrackingHelper.trackClickEvent("live_click", "\u5e95\u90e8\u5bfc\u822a\u680f-\u201c\u76f4\u64ad\u201c\u5165\u53e3\u70b9\u51fb", "home_page", "live_page");
        }

        if (index == MainActivity.TAB_DYNAMIC) {
            TrackingHelper.trackClickEvent("dynamic_click", "\u5e95\u90e8\u5bfc\u822a\u680f-\u201c\u52a8\u6001\u201c\u5165\u53e3\u70b9\u51fb", "home_page", "dynamic_page");
        }

        if (index == MainActivity.TAB_MESSAGE) {
            TrackingHelper.trackClickEvent("message_center_click", "\u5e95\u90e8\u5bfc\u822a\u680f-\u201c\u6d88\u606f\u4e2d\u5fc3\u201c\u5165\u53e3\u70b9\u51fb", "home_page", "message_center_page");
        }

        if (index == MainActivity.TAB_USER_CENTER) {
            TrackingHelper.trackClickEvent("mine_click", "\u5e95\u90e8\u5bfc\u822a\u680f-\u201c\u6211\u7684\u201d\u5165\u53e3\u70b9\u51fb", "home_page", "mine_page");
        }

        // Selecting the message tab posts true under two tags. Any other tab posts false only
        // under "message_order_lobby".
        if (index == MainActivity.TAB_MESSAGE) {
            EventBus.getDefault().post(new SwitchEvent(true), "message_order_lobby_tab");
            EventBus.getDefault().post(new SwitchEvent(true), "message_order_lobby");
        } else {
            //关闭消息大厅-订单tab
            EventBus.getDefault().post(new SwitchEvent(false), "message_order_lobby");
        }
        // This compares against the previous tab, so tabIndex must be updated only afterwards.
        // Leaving home posts false; selecting home, even again, posts true.
        if (activity.tabIndex == MainActivity.TAB_SY_HOME && index != MainActivity.TAB_SY_HOME) {
            EventBus.getDefault().post(new ToggleEvent(false), "home_page_is_show");
        } else if (index == MainActivity.TAB_SY_HOME) {
            EventBus.getDefault().post(new ToggleEvent(true), "home_page_is_show");
        }
        activity.tabIndex = index;
    }

    @Override
    public boolean shouldInterceptTab(int index) {
        boolean shouldIntercept;
        // Home is always allowed. For example, when logged out, choosing the message tab returns
        // true and opens login.
        if (index == MainActivity.TAB_SY_HOME || AuthSession.hasCustomerId()) {
            shouldIntercept = false;
        } else {
            shouldIntercept = true;
        }

        if (shouldIntercept) {
            activity.goLogin();
        }
        return shouldIntercept;
    }
}
