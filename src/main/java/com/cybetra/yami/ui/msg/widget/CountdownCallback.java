/*
 * Reacts to the order card's countdown timer. Completion sends an order message with code 1, the
 * first alert dispatches an order action, and the second and third alerts refresh data based on
 * the order's status code string.
 */
package com.cybetra.yami.ui.msg.widget;

import android.os.Handler;
import android.text.TextUtils;

import com.cybetra.yami.ui.payorder.widget.Anticlockwise;

class CountdownCallback implements Anticlockwise.OnTimeCompleteListener {
    final MessageOrderViewNew orderView;

    CountdownCallback(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    public void onTimeComplete() {
        this.orderView.sendOrderMessage(1);
    }

    @Override
    public void onFirstAlert() {
        this.orderView.dispatchOrderAction();
    }

    @Override
    public void onSecondAlert() {
        // Only status "2" triggers a status request at the second alert. A missing orderStatus or
        // orderIMVO does nothing.
        if (this.orderView.orderStatus != null) {
            if (this.orderView.orderStatus.orderIMVO != null && TextUtils.equals("2", this.orderView.orderStatus.orderIMVO.orderStatus)) {
                this.orderView.requestOrderStatus();
            }
        }
    }

    @Override
    public void onThirdAlert() {
        if (this.orderView.orderStatus != null && this.orderView.orderStatus.orderIMVO != null) {
            if (TextUtils.equals("13", this.orderView.orderStatus.orderIMVO.orderStatus)) {
                this.orderView.requestOrderInfo();
            }
            if (TextUtils.equals("2", this.orderView.orderStatus.orderIMVO.orderStatus)) {
                // For status "2", a MessageOrderRefreshTask runs after 2000 ms. new Handler()
                // binds to the calling thread's Looper, so this must run on a looper thread.
                new Handler().postDelayed(new MessageOrderRefreshTask(this), 2000);
            }
            // Status "13" both requests order info above and shows the order time here; "12" only
            // shows the time.
            if (TextUtils.equals("12", this.orderView.orderStatus.orderIMVO.orderStatus) || TextUtils.equals("13", this.orderView.orderStatus.orderIMVO.orderStatus)) {
                this.orderView.showOrderTime();
            }
        }
    }
}
