package com.cybetra.yami.ui.msg.widget;

/** The order-status request's callback: {@link OrderActionCallback}. */
class OrderStatusCallback extends OrderActionCallback<Object> {

    OrderStatusCallback(MessageOrderViewNew orderView) {
        super(orderView);
    }
}
