/*
 * Handles the reply to an order-receive request for RefundOrderPresenter. Success calls the view's
 * onOrderReceived with an empty string and ignores the body, failure shows the message as a toast,
 * and start and completion do nothing.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiveOrderCallback extends HttpCallback<ReceiverOrderBean> {
    final RefundOrderPresenter presenter;

    ReceiveOrderCallback(RefundOrderPresenter refundOrderPresenter) {
      this.presenter = refundOrderPresenter;
    }

    /**
     * The view is cast to RefundView, so the bound view must implement it or a ClassCastException
     * follows.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
      ((RefundView) this.presenter.view).onOrderReceived("");
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onComplete() {
    }
  }
