/*
 * Routes an order's comment action by the server's integer reply. A reply of 0 opens the comment
 * screen for the order held by the click listener. Any other value asks the listener's owner to
 * show its evaluation dialog.
 */
package com.quatatec.plus.statistic.chat;

import android.content.Intent;

import com.quatatec.plus.statistic.contract5.ChatContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.activity.CommentActivity;

class CommentOrderSubscriber extends HttpCallback<Integer> {

    final ConversationChildClickListener orderHolder;

    CommentOrderSubscriber(ConversationChildClickListener orderHolder) {

        this.orderHolder = orderHolder;
    }

    @Override
    public void onNext(Integer data) {
        // A null reply opens neither the screen nor the dialog.
        if (data == null) return;
        if (data == 0) {
            Intent intent = new Intent(orderHolder.owner.view.getListContainer().getContext(), CommentActivity.class);
            intent.putExtra("orderId", orderHolder.orderId);
            orderHolder.owner.view.getListContainer().getContext().startActivity(intent);
        } else {
            orderHolder.owner.showEvaluateDialog();
        }
    }
}
