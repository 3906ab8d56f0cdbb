/*
 * Sends a subscribe message to the list view's serviceId after a follow result, with
 * OrderListSendCallback tracking it. It sends only when the response is null or getNeedPush() is
 * 1. The type is "2" once the list view's sending flag is true and "1" before that.
 */
package com.cybetra.yami.ui.msg.widget;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.home.bean.FocusBean;

class OrderListFocusCallback implements MessageOrderListView.ActionCallback {
    final FocusRequestCallback parentCallback;
    final FocusBean focusBean;

    OrderListFocusCallback(FocusRequestCallback parentCallback, FocusBean focusBean) {
        super();
        this.parentCallback = parentCallback;
        this.focusBean = focusBean;
    }

    @Override
    public void callback() {
        if(this.focusBean != null && this.focusBean.getNeedPush() == 1 || this.focusBean == null) {
            String messageType = this.parentCallback.listView.sending ? "2" : "1";
            ImMessageSender.sendSubscribe(this.parentCallback.listView.serviceId, messageType, new OrderListSendCallback(this));
        }
    }
}
