/*
 * Reports the result of an order action for RefundOrderPresenter. Success calls the view's
 * onStatusChanged with an empty string and ignores the returned ReceiverOrderBean. Failure shows
 * the message as a toast, and start and completion do nothing.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class OrderActionCallback extends HttpCallback<ReceiverOrderBean> {
    final RefundOrderPresenter presenter;

    OrderActionCallback(RefundOrderPresenter refundOrderPresenter) {
      this.presenter = refundOrderPresenter;
    }

    /**
     * The view is cast to RefundView, so the presenter must be bound to a view implementing it.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
      ((RefundView) this.presenter.view).onStatusChanged("");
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
