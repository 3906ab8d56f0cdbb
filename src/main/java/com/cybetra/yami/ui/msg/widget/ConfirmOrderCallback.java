/*
 * Only fixes the result type to ReceiverOrderBean; the dialog, refresh and failure toast come from
 * the base class.
 */
package com.cybetra.yami.ui.msg.widget;

import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

/** The confirm-order request's callback: {@link OrderActionCallback}. */
class ConfirmOrderCallback extends OrderActionCallback<ReceiverOrderBean> {

    ConfirmOrderCallback(MessageOrderViewNew orderView) {
        super(orderView);
    }
}
