/*
 * Only fixes the result type to RufundApplyBean; the dialog, refresh and failure toast come from
 * the base class.
 */
package com.cybetra.yami.ui.msg.widget;

import com.cybetra.yami.ui.payorder.bean.RufundApplyBean;

/** The refund request's callback: {@link OrderActionCallback}. */
class RefundRequestCallback extends OrderActionCallback<RufundApplyBean> {

    RefundRequestCallback(MessageOrderViewNew orderView) {
        super(orderView);
    }
}
