/*
 * Falls into three groups: the order detail, one callback per refund step carrying that step's
 * bean, and string-result callbacks for order actions.
 */
package com.quatatec.plus.statistic.contract.refund;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.RufundAgreeBean;
import com.cybetra.yami.ui.payorder.bean.RufundApplyBean;
import com.cybetra.yami.ui.payorder.bean.RufundCancelBean;
import com.cybetra.yami.ui.payorder.bean.RufundRefuseBean;
import com.cybetra.yami.ui.user.bean.OrderDetailNew;

/**
 * The order screen as the refund and order requests report to it.
 */
public interface RefundView extends BaseView {

    void showOrderDetail(OrderDetailNew orderDetail);

    void onRefundApplied(RufundApplyBean msg);

    /**
     * A failed apply reports only an int code, while the refund steps that succeed pass their
     * response bean.
     */
    void onApplyRefundFailed(int code);

    void onRefundAgreed(RufundAgreeBean msg);

    void onRefundRefused(RufundRefuseBean msg);

    void onRefundCancelled(RufundCancelBean msg);

    void onOrderReceived(String result);

    void onOrderUpdated(String result);

    void onStatusChanged(String result);

    void onNoticeSent(String result);

    void onActionSuccess(String result);

    /**
     * Takes a key with the result, so one callback can serve several actions.
     */
    void onOrderActionResult(String key, String result);
}
