/*
 * Receives the order list for MessageOrderListView. The first success, while orderBean is still
 * null, also scrolls the chat view to its last message. Every success then stores the bean and
 * rebuilds the rows through bindOrders. Start, finish and failure do nothing.
 */
package com.cybetra.yami.ui.msg.widget;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.MessageOrderBean;

class OrderListCallback extends HttpCallback<MessageOrderBean> {
    final MessageOrderListView listView;

    OrderListCallback(MessageOrderListView listView) {
        super();
        this.listView = listView;
    }

    @Override
    protected void onFailure(String message) {
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onSuccess(MessageOrderBean bean) {
        if(this.listView.orderBean == null) {
            this.listView.chatPresenter.getMvpView().moveToLast();
        }

        this.listView.orderBean = bean;
        this.listView.bindOrders();
    }

    @Override
    public void onStart() {
    }
}
