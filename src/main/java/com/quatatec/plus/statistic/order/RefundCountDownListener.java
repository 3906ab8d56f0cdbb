/*
 * When the countdown ends, submits a refund request with the order id and type held by
 * RefundOrderPresenter; ticks are ignored.
 */
package com.quatatec.plus.statistic.order;

import com.cybetra.yami.ui.payorder.widget.CountDownView;

class RefundCountDownListener implements CountDownView.OnFinishCountDownListener {
    final RefundOrderPresenter presenter;

    RefundCountDownListener(RefundOrderPresenter refundOrderPresenter) {
      this.presenter = refundOrderPresenter;
    }

    @Override
    public void onFinish() {
      // The id and type are read when the countdown finishes, so the presenter's current values at
      // that moment are sent.
      RefundOrderPresenter refundOrderPresenter = this.presenter;
      refundOrderPresenter.submitRefundRequest(refundOrderPresenter.orderId, this.presenter.orderType);
    }

    @Override
    public void onTick() {
    }
  }
