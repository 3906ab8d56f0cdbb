/*
 * Passes the result of RefundPresenter.agreeRefund to the view's onRefundAgreed and shows the
 * failure message as a toast. RefundPresenter's view is typed RefundView, so no cast is needed,
 * unlike in AgreeRefundCallback.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.RufundAgreeBean;

class RefundAgreeCallback extends HttpCallback<RufundAgreeBean> {
    final RefundPresenter presenter;

    RefundAgreeCallback(RefundPresenter refundPresenter) {
      this.presenter = refundPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(RufundAgreeBean rufundAgreeBean) {
      this.presenter.view.onRefundAgreed(rufundAgreeBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }
  }
