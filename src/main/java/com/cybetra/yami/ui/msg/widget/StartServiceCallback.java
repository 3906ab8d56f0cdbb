/*
 * Only fixes the result type to ReceiverOrderBean; the dialog, refresh and failure toast come from
 * the base class.
 */
package com.cybetra.yami.ui.msg.widget;

import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

/** The start-service request's callback: {@link OrderActionCallback}. */
class StartServiceCallback extends OrderActionCallback<ReceiverOrderBean> {

    StartServiceCallback(MessageOrderViewNew orderView) {
        super(orderView);
    }
}
