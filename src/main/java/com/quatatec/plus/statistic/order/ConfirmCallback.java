/*
 * Dialog action listener that holds a content string for RefundOrderPresenter. Only the cancel
 * action does any work.
 */
package com.quatatec.plus.statistic.order;

import com.cybetra.yami.common.utils.DialogUtils;

class ConfirmCallback implements DialogUtils.OnActionListener {
    final String content;
    final RefundOrderPresenter presenter;

    @Override // com.cybetra.yami.common.utils.DialogUtils.OnActionListener
    public void onConfirm() {
    }

    ConfirmCallback(RefundOrderPresenter refundOrderPresenter, String str) {
      this.presenter = refundOrderPresenter;
      this.content = str;
    }

    /**
     * Choosing the dialog's cancel action passes the stored content to requestOrderCancel, while
     * onConfirm above does nothing.
     */
    @Override // com.cybetra.yami.common.utils.DialogUtils.OnActionListener
    public void onCancel() {
      this.presenter.requestOrderCancel(this.content);
    }
  }
