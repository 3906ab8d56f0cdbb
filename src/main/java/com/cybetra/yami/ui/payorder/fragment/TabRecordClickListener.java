/*
 * Sends a tracking click event each time a tab becomes selected, tagged with that tab's title, a
 * fixed event id and description, and the owning fragment's pageName and pageId. The unselect and
 * reselect callbacks are empty, so tapping the current tab again records nothing.
 */
package com.cybetra.yami.ui.payorder.fragment;

import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

import org.json.JSONException;
import org.json.JSONObject;

class TabRecordClickListener implements OnTabSelectListener {
    final ReceiveOrderNewFragment owner;
    final String[] titles;

    TabRecordClickListener(ReceiveOrderNewFragment owner, String[] titles) {
        this.owner = owner;
        this.titles = titles;
    }

    @Override
    public void onTabSelected(int position) {
        JSONObject attrs = new JSONObject();
        try {
            attrs.put("content_title", this.titles[position]);
            TrackingHelper.trackClickEventWithExtra("type_obtain_order_record_click",
                    "\u70b9\u51fb\u8ba2\u5355\u4e2d\u5fc3\u63a5\u5355\u8bb0\u5f55\u72b6\u6001\u9875\u7b7e", this.owner.pageName, this.owner.pageId, attrs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
