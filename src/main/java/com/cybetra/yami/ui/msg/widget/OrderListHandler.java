/*
 * Main-thread handler that sizes MessageOrderListView's scroll area after refreshLayout posts to
 * it, using the order rows' measured heights. The message content is ignored, so every message
 * runs the same sizing.
 */
package com.cybetra.yami.ui.msg.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.LinearLayout;

class OrderListHandler extends Handler {
    final MessageOrderListView listView;

    OrderListHandler(MessageOrderListView listView, Looper looper) {
        super(looper);
        this.listView = listView;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if(this.listView.orderContainer.getChildCount() > 3) {
            // The height is capped only when expanded; when collapsed, just the first row is
            // visible, so wrap content fits.
            if(this.listView.expanded) {
                // With more than three orders, cap the scroll area at the height of the first three.
                this.listView.collapsedHeight = this.listView.orderContainer.getChildAt(0).getMeasuredHeight() + this.listView.orderContainer.getChildAt(1).getMeasuredHeight() + this.listView.orderContainer.getChildAt(2).getMeasuredHeight();
                // For example, first three rows measuring 200, 180 and 220 px give a 600 px scroll
                // area, and the later rows scroll inside it.
                this.listView.scrollRoot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.listView.collapsedHeight));
            }
            else {
                this.listView.scrollRoot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        else {
            this.listView.scrollRoot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
