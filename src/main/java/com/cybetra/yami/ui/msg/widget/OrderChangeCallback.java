package com.cybetra.yami.ui.msg.widget;

/** The change-order request's callback: {@link OrderActionCallback}. */
class OrderChangeCallback extends OrderActionCallback<Object> {

    OrderChangeCallback(MessageOrderViewNew orderView) {
        super(orderView);
    }
}
