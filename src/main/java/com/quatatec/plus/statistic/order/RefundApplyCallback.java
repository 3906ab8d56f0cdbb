/*
 * Handles the reply to RefundPresenter.applyRefund. The parsed result goes to the view's
 * onRefundApplied on success, and errors go through onError below.
 */
package com.quatatec.plus.statistic.order;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.RufundApplyBean;

class RefundApplyCallback extends HttpCallback<RufundApplyBean> {
    final RefundPresenter presenter;

    RefundApplyCallback(RefundPresenter refundPresenter) {
      this.presenter = refundPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(RufundApplyBean rufundApplyBean) {
      this.presenter.view.onRefundApplied(rufundApplyBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
      // A null or empty server message is replaced by a fixed fallback text, so a toast always
      // appears.
      if (TextUtils.isEmpty(str)) {
        ToastUtils.showToast("退款申请提交失败");
      } else {
        ToastUtils.showToast(str);
      }
      // The error code reaches the view after the toast, so the view can respond to the specific
      // code.
      this.presenter.view.onApplyRefundFailed(i);
    }
  }
