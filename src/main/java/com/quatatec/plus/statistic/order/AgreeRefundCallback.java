/*
 * Relays the reply to a refund-agree request made for RefundOrderPresenter. A parsed result goes
 * to the presenter's view, and a failure message is shown as a toast.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.RufundAgreeBean;

class AgreeRefundCallback extends HttpCallback<RufundAgreeBean> {
    final RefundOrderPresenter presenter;

    AgreeRefundCallback(RefundOrderPresenter refundOrderPresenter) {
      this.presenter = refundOrderPresenter;
    }

    /**
     * The view is cast to RefundView, so a view that does not implement it throws
     * ClassCastException here.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(RufundAgreeBean rufundAgreeBean) {
      ((RefundView) this.presenter.view).onRefundAgreed(rufundAgreeBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }
  }
