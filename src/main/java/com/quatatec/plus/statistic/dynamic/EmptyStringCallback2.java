/*
 * A string callback for DynamicPresenter requests whose success handler is empty, so a successful
 * response changes nothing.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class EmptyStringCallback2 extends HttpCallback<String> {
   final DynamicPresenter presenter;

   EmptyStringCallback2(DynamicPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   protected void onSuccess(String result) {
   }
}
