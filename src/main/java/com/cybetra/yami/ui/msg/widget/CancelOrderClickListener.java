/*
 * Debounced click handler for the order card's action button. It reads the button's trimmed label.
 * Depending on whether the viewer is the service user, it either asks the order view for an order
 * operation or opens CancelOrderActivity with the order id.
 */
package com.cybetra.yami.ui.msg.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.user.activity.CancelOrderActivity;

class CancelOrderClickListener extends DebouncedClickListener {
    final MessageOrderViewNew orderView;

    CancelOrderClickListener(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    protected void onSafeClick(View v) {
        Context context = v.getContext();
        String actionText = ((TextView) v).getText().toString().trim();
        // Service users can only reach requestOrderOperation with code 2. Other users are checked
        // against the cancel-screen label first, so when labels match the first branch wins.
        if (this.orderView.isServiceUser) {
            if (TextUtils.equals("", actionText)) {
                this.orderView.requestOrderOperation("2");
            }
        } else if (TextUtils.equals("", actionText)) {
            Intent intent = new Intent(context, CancelOrderActivity.class);
            // orderStatus and its orderIMVO must both be non-null here, because they are read
            // without checks.
            intent.putExtra("orderId", this.orderView.orderStatus.orderIMVO.orderId);
            context.startActivity(intent);
        } else if (TextUtils.equals("", actionText)) {
            this.orderView.requestOrderOperation("");
        }
    }
}
