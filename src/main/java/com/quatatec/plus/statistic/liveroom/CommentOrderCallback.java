/*
 * Handles the reply to the comment-status query that MessageItemClickListener sends for an order,
 * and chooses between the comment screen and the evaluate dialog based on the returned number.
 */
package com.quatatec.plus.statistic.liveroom;

import android.content.Intent;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.activity.CommentActivity;

class CommentOrderCallback extends HttpCallback<Integer> {
    final MessageItemClickListener listener;

    CommentOrderCallback(MessageItemClickListener messageItemClickListener) {
        this.listener = messageItemClickListener;
    }

    @Override
    public void onNext(Integer num) {
        if (num == null) {
            return;
        }
        // Zero opens CommentActivity for the order id that the listener stored before subscribing.
        // Any other value shows the host's evaluate dialog.
        if (num.intValue() == 0) {
            Intent intent = new Intent(this.listener.host.context, CommentActivity.class);
            intent.putExtra("orderId", this.listener.orderId);
            this.listener.host.context.startActivity(intent);
            return;
        }
        this.listener.host.showEvaluateDialog();
    }
}
