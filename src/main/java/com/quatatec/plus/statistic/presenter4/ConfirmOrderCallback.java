package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.utils.DialogUtils;

/**
 * The confirm button sends the stored id to finishOrder; cancel sends no request.
 */
class ConfirmOrderCallback implements DialogUtils.OnActionListener {
    final OrderPresenter2 presenter;
    final String customerId;

    ConfirmOrderCallback(OrderPresenter2 presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    public void onConfirm() {
        presenter.finishOrder(customerId);
    }

    @Override
    public void onCancel() {

    }
}
