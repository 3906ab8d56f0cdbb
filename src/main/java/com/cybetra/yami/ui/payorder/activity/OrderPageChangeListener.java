/*
 * Sends a tracking click event when the order center pager selects a page; only pages 0, 1 and 2
 * are tracked, each with its own event id and label plus the activity's two page fields. The
 * scroll callbacks do nothing.
 */
package com.cybetra.yami.ui.payorder.activity;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.TrackingHelper;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyOrderNewActivity activity;

    OrderPageChangeListener(MyOrderNewActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onPageScrollStateChanged(int i) {
    }

    @Override

    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override

    public void onPageSelected(int i) {
        // Any page index above 2 sends no event.
        if (i == 0) {
            TrackingHelper.trackClickEvent("matching_talking_record_click", "点击订单中心匹配通话记录页签", activity.personalPage, activity.orderCenterPersonalPage);
        } else if (i == 1) {
            TrackingHelper.trackClickEvent("obtain_order_record_click", "点击订单中心接单记录", activity.personalPage, activity.orderCenterPersonalPage);

        } else if (i == 2) {
            TrackingHelper.trackClickEvent("send_order_record_click", "点击订单中心点单记录", activity.personalPage, activity.orderCenterPersonalPage);
        }
    }
}
