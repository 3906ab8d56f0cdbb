/*
 * A request callback for DynamicPresenter: on success it calls dismissShare on the presenter's
 * view, and failures are left to HttpCallback's own handling.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;
import com.quatatec.plus.statistic.community.ShareContract;

/**
 * A cancelled share closes the share popup.
 */
class DynamicUserCallback extends HttpCallback<Object> {
   final DynamicPresenter presenter;

   DynamicUserCallback(DynamicPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   protected void onSuccess(Object result) {
      this.presenter.view.dismissShare();
   }
}
