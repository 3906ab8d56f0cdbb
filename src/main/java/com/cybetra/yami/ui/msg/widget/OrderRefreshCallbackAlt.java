/*
 * HTTP callback for an order row that asks the row's imSender to refresh orders whether the
 * request succeeds or fails. On success the untyped result is cast to String first, so the reply
 * body must be a String.
 */
package com.cybetra.yami.ui.msg.widget;

import com.cybetra.yami.common.http.HttpCallback;

class OrderRefreshCallbackAlt extends HttpCallback {
    final MessageOrderViewNew orderView;

    OrderRefreshCallbackAlt(MessageOrderViewNew orderView) {
        super();
        this.orderView = orderView;
    }

    @Override
    protected void onFailure(String message) {
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onFinish() {
    }

    protected void onRefreshSuccess(String result) {
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onSuccess(Object result) {
        this.onRefreshSuccess(((String)result));
    }

    @Override
    public void onStart() {
    }
}
