/*
 * When the OrderStateView countdown finishes, submits a refund request for the view's order tags;
 * single ticks do nothing.
 */
package com.cybetra.yami.ui.payorder.widget;

class OrderStateCountDownListener implements CountDownView.OnFinishCountDownListener {
    final OrderStateView view;

    OrderStateCountDownListener(OrderStateView view) {
        this.view = view;
    }

    @Override
    public void onTick() {
    }

    @Override
    public void onFinish() {
        view.orderData.submitRefundRequest(view.orderTag, view.orderSubTag);
    }
}
