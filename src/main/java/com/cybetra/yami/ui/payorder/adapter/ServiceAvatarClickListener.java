/*
 * Opens the personal home page of an order's service party when its avatar is tapped, using the
 * service id held by the order.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

/**
 * 点击打开服务方个人主页
 */
class ServiceAvatarClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderBean order;

    ServiceAvatarClickListener(OrderListAdapter adapter, OrderBean order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // A null or empty serviceId makes the tap do nothing.
        if (!TextUtils.isEmpty(order.serviceId)) {
            PersonalHomePageActivity.start(v.getContext(), order.serviceId, 5);
        }
    }
}
