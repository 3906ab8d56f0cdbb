/*
 * Opens the cancel-order screen with this order's id, but only when the title bar's right text is
 * visible and reads exactly the Chinese cancel-order label.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.ui.user.activity.CancelOrderActivity;

class CancelOrderClickListener implements View.OnClickListener {
    final OrderDetailNewActivity activity;

    CancelOrderClickListener(OrderDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onClick(View view) {
        // Both checks must pass, so a hidden right text or one showing another label makes the tap
        // do nothing.
        if (activity.title_bar.getRightTextView().getVisibility() == View.VISIBLE && "取消订单".equals(activity.title_bar.getRightTextView().getText().toString())) {
            Intent intent = new Intent(activity, CancelOrderActivity.class);
            intent.putExtra("orderId", activity.orderDetail.orderId);
            activity.startActivity(intent);
        }
    }
}
