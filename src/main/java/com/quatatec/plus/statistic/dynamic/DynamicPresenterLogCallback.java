/*
 * On success this callback ignores the returned string and only shows a toast through
 * ToastUtils.show.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class DynamicPresenterLogCallback extends HttpCallback<String> {
   final DynamicPresenter presenter;

   DynamicPresenterLogCallback(DynamicPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   protected void onSuccess(String result) {
      ToastUtils.show("");
   }
}
