/*
 * Declares a presenter that submits a selected and a remark reason for an order, and a view shown
 * the result string.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface CancelOrderContract {

    interface CancelOrderView extends BaseView {
        void showCancelResult(String bean);
    }

    interface CancelOrderPresenter {
        void submitCancelReason(String orderId, String selectReason, String remarkReason);
    }
}
