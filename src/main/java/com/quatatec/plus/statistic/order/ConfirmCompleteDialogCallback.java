package com.quatatec.plus.statistic.order;

import com.cybetra.yami.common.utils.DialogUtils;

/**
 * The confirm-complete dialog: the right button ("确认完成") completes the order; the left one
 * ("再想想") only closes the dialog.
 */
class ConfirmCompleteDialogCallback implements DialogUtils.OnActionListener {
    final RefundOrderPresenter presenter;
    final String orderId;

    ConfirmCompleteDialogCallback(RefundOrderPresenter refundOrderPresenter, String orderId) {
      this.presenter = refundOrderPresenter;
      this.orderId = orderId;
    }

    @Override // com.cybetra.yami.common.utils.DialogUtils.OnActionListener
    public void onConfirm() {
      this.presenter.requestOrderComplete(this.orderId);
    }

    @Override // com.cybetra.yami.common.utils.DialogUtils.OnActionListener
    public void onCancel() {
    }
  }
