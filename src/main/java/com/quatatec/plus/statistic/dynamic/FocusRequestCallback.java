/*
 * Wraps a FocusBean request for DynamicPresenter. onStart delegates to the presenter's onStart and
 * onFinish calls showLoading with false. Success shows a toast, and errors toast the server
 * message.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusRequestCallback extends HttpCallback<FocusBean> {
   final DynamicPresenter presenter;

   FocusRequestCallback(DynamicPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFinish() {
      this.presenter.showLoading("", false);
   }

   @Override
   protected void onSuccess(FocusBean bean) {
      ToastUtils.showToast("");
   }

   @Override
   protected void onError(String message, int code) {
      ToastUtils.showToast(message);
   }

   @Override
   protected void onEmpty(String message) {
   }

   @Override
   protected void onStart() {
      this.presenter.onStart();
   }
}
