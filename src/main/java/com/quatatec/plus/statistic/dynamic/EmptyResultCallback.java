/*
 * A string callback tied to a DynamicPresenter2 whose success handler is empty, so the response
 * body is discarded.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class EmptyResultCallback extends HttpCallback<String> {
   final DynamicPresenter2 adapter;

   EmptyResultCallback(DynamicPresenter2 adapter) {
      this.adapter = adapter;
   }

   @Override
   protected void onSuccess(String result) {
   }
}
