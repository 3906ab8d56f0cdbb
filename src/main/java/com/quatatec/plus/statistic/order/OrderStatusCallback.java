/*
 * Reports a successful status request for RefundOrderPresenter to the view's onActionSuccess with
 * an empty string. Unlike the callbacks beside it, a failure shows no toast, and start and
 * completion do nothing.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class OrderStatusCallback extends HttpCallback<ReceiverOrderBean> {
    final RefundOrderPresenter presenter;

    OrderStatusCallback(RefundOrderPresenter refundOrderPresenter) {
      this.presenter = refundOrderPresenter;
    }

    /**
     * The view is cast to RefundView, and the returned body is not read.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
      ((RefundView) this.presenter.view).onActionSuccess("");
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onComplete() {
    }
  }
