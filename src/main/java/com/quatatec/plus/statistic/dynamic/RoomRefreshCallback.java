/*
 * On a successful string response, tells the presenter's view to dismiss the share UI; the
 * response content is ignored.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.ShareContract;
import com.cybetra.yami.common.http.HttpCallback;

class RoomRefreshCallback extends HttpCallback<String> {
   final DynamicPresenter presenter;

   RoomRefreshCallback(DynamicPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   protected void onSuccess(String result) {
      this.presenter.view.dismissShare();
   }
}
