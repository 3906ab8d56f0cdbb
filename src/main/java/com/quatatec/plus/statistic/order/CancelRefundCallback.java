/*
 * Receives the outcome of a refund-cancel request issued for RefundOrderPresenter. Success passes
 * the parsed result to the view's onRefundCancelled, and failure shows the server message as a
 * toast.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.RufundCancelBean;

class CancelRefundCallback extends HttpCallback<RufundCancelBean> {
    final RefundOrderPresenter presenter;

    CancelRefundCallback(RefundOrderPresenter refundOrderPresenter) {
      this.presenter = refundOrderPresenter;
    }

    /**
     * The view is cast to RefundView, so a view of another type throws ClassCastException.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(RufundCancelBean rufundCancelBean) {
      ((RefundView) this.presenter.view).onRefundCancelled(rufundCancelBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }
  }
