package com.cybetra.yami.ui.msg.widget;

/** The order-change reply request's callback: {@link OrderActionCallback}. */
class OrderReplyCallback extends OrderActionCallback<Object> {

    OrderReplyCallback(MessageOrderViewNew orderView) {
        super(orderView);
    }
}
