/*
 * Debounced click that opens OrderDetailNewActivity for the order shown on the message card,
 * passing ORDER_ID and ORDER_TYPE in a Bundle.
 */
package com.cybetra.yami.ui.msg.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.payorder.activity.OrderDetailNewActivity;

class OrderDetailClickListener extends DebouncedClickListener {
    final MessageOrderViewNew orderView;

    OrderDetailClickListener(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    protected void onSafeClick(View v) {
        // Does nothing unless orderStatus, its orderIMVO and a non-empty orderId are all present.
        if (this.orderView.orderStatus != null) {
            if (this.orderView.orderStatus.orderIMVO != null) {
                if (!TextUtils.isEmpty(this.orderView.orderStatus.orderIMVO.orderId)) {
                    Context context = v.getContext();
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", this.orderView.orderStatus.orderIMVO.orderId);
                    // ORDER_TYPE is "2" when the viewer is the service user and "1" otherwise.
                    bundle.putString("ORDER_TYPE", this.orderView.isServiceUser ? "2" : "1");
                    Intent intent = new Intent(context, OrderDetailNewActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        }
    }
}
