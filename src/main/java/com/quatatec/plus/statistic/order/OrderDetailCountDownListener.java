/*
 * Ties a countdown view to one order detail. Each tick shows or hides the view by that order's
 * status, and the end of the countdown submits a refund request using the presenter's order id and
 * type.
 */
package com.quatatec.plus.statistic.order;

import android.view.View;

import com.cybetra.yami.ui.payorder.widget.CountDownView;
import com.cybetra.yami.ui.user.bean.OrderDetailNew;

class OrderDetailCountDownListener implements CountDownView.OnFinishCountDownListener {
    final CountDownView countDownView;
    /**
     * The same object is read on every tick, so a status change made to it elsewhere shows on the
     * next tick.
     */
    final OrderDetailNew orderDetail;
    final RefundOrderPresenter presenter;

    OrderDetailCountDownListener(RefundOrderPresenter refundOrderPresenter, OrderDetailNew orderDetailNew, CountDownView countDownView) {
      this.presenter = refundOrderPresenter;
      this.orderDetail = orderDetailNew;
      this.countDownView = countDownView;
    }

    @Override
    public void onFinish() {
      // The detail's own fields are not used here; the id and type come from the presenter when
      // the countdown ends.
      RefundOrderPresenter refundOrderPresenter = this.presenter;
      refundOrderPresenter.submitRefundRequest(refundOrderPresenter.orderId, this.presenter.orderType);
    }

    @Override
    public void onTick() {
      // Rechecked on every tick from the held order detail. Only status 12 or 13 keeps the view
      // VISIBLE; any other status sets it to GONE.
      int i = this.orderDetail.orderStatus;
      if (!(i == 12 || i == 13)) {
        this.countDownView.setVisibility(View.GONE);
      } else {
        this.countDownView.setVisibility(View.VISIBLE);
      }
    }
  }
