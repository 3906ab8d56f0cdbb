/*
 * Sends a tracking click event when a coupon-list tab is selected, choosing the event id and label
 * from the tab index; unselect and reselect do nothing.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.common.utils.TrackingHelper;

class CouponTabListener implements OnTabSelectListener {
    final CouponListActivity activity;

    CouponTabListener(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        // From the event ids, index 0 is the unused tab, 1 the used tab and 2 the expired tab. All
        // three share the same page and module names, and any other index sends nothing.
        if (position == 0) {
            TrackingHelper.trackClickEvent("unuse_coupons_personal_click", "点击优惠券未使用", "personal_page", "coupons_personal_page");
        } else if (position == 1) {
            TrackingHelper.trackClickEvent("used_coupons_personal_click", "点击已使用优惠券", "personal_page", "coupons_personal_page");
        } else if (position == 2) {
            TrackingHelper.trackClickEvent("expired_coupons_personal_click", "点击已过期优惠券", "personal_page", "coupons_personal_page");
        }
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
