/*
 * Delivers a string result for RefundOrderPresenter together with the key given at construction.
 * The view's onOrderActionResult receives both the key and the string.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Declared with the raw HttpCallback type, so onSuccess receives Object.
 */
class StringResultCallback extends HttpCallback {
    final RefundOrderPresenter presenter;
    final String key;

    StringResultCallback(RefundOrderPresenter refundOrderPresenter, String str) {
      this.presenter = refundOrderPresenter;
      this.key = str;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object obj) {
      // The payload must be a String; any other type throws ClassCastException at this cast.
      deliverResult((String) obj);
    }

    /**
     * Protected, so a subclass can change how the key and string reach the view.
     */
    protected void deliverResult(String str) {
      ((RefundView) this.presenter.view).onOrderActionResult(this.key, str);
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
