/*
 * Sends a click-tracking event each time a tab becomes selected. The event carries the tab's title
 * as content_title, plus the owning fragment's personalPageKey and orderCenterPersonalPageKey.
 * Reselecting or unselecting a tab sends nothing.
 */
package com.cybetra.yami.ui.payorder.fragment;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.common.utils.TrackingHelper;

import org.json.JSONException;
import org.json.JSONObject;

class OrderTabListener implements OnTabSelectListener {
    final SendOrderNewFragment fragment;
    final String[] titles;

    OrderTabListener(SendOrderNewFragment fragment, String[] strArr) {
        this.fragment = fragment;
        this.titles = strArr;
    }

    @Override
    public void onTabSelect(int position) {
        JSONObject params = new JSONObject();
        try {
            // position indexes titles directly, so titles must have an entry for every tab.
            params.put("content_title", this.titles[position]);
            TrackingHelper.trackClickEventWithExtra("type_send_order_record_click", "点击订单中心点单记录状态页签", this.fragment.personalPageKey, this.fragment.orderCenterPersonalPageKey, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onTabUnselect(int position) {
    }
}
