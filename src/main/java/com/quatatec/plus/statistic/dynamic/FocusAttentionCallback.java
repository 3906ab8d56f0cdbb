/*
 * Handles a FocusBean response for one dynamic. On success it marks the model's isAttention as 1
 * and swaps the given view's background to the private-chat icon. Errors show the server message
 * as a toast; start, finish and empty results do nothing.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusAttentionCallback extends HttpCallback<FocusBean> {
   final DynamicPresenter2 adapter;
   final View view;
   final DynamicItemModel model;

   FocusAttentionCallback(DynamicPresenter2 adapter, View view, DynamicItemModel model) {
      this.adapter = adapter;
      this.view = view;
      this.model = model;
   }

   @Override
   protected void onSuccess(FocusBean bean) {
      // The model is only updated when a view was supplied, so with a null view isAttention stays
      // unchanged too.
      if (this.view != null) {
         this.model.isAttention = 1;
         this.view.setBackgroundResource(R.mipmap.icon_dy_private_chat);
      }
   }

   @Override
   protected void onError(String message, int code) {
      ToastUtils.showToast(message);
   }

   @Override
   public void onFinish() {
   }

   @Override
   protected void onStart() {
   }

   @Override
   protected void onEmpty(String message) {
   }
}
