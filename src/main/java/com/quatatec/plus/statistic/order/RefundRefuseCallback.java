/*
 * Passes the result of RefundPresenter.refuseRefund to the view's onRefundRefused and shows the
 * failure message as a toast. The presenter's view is already typed RefundView, so no cast is
 * needed.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.RufundRefuseBean;

class RefundRefuseCallback extends HttpCallback<RufundRefuseBean> {
    final RefundPresenter presenter;

    RefundRefuseCallback(RefundPresenter refundPresenter) {
      this.presenter = refundPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(RufundRefuseBean rufundRefuseBean) {
      this.presenter.view.onRefundRefused(rufundRefuseBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }
  }
