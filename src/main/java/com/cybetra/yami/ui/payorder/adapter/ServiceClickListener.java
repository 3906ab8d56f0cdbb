/*
 * Opens the service party's personal home page from an order row; the launch sits in onSafeClick,
 * the hook that DebouncedClickListener subclasses override.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

/**
 * 点击打开服务方个人主页（防重复点击）
 */
class ServiceClickListener extends DebouncedClickListener {
    final OrderListAdapter adapter;
    final OrderBean order;

    ServiceClickListener(OrderListAdapter adapter, OrderBean order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    protected void onSafeClick(View v) {
        // A null or empty serviceId means the click is ignored.
        if (!TextUtils.isEmpty(order.serviceId)) {
            PersonalHomePageActivity.start(v.getContext(), order.serviceId, 5);
        }
    }
}
