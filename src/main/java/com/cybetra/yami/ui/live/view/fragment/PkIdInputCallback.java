/*
 * Handles the reply to a PK user lookup. On success it sets shouldShowKeyboard, dismisses the
 * input dialog and posts the user to the event bus under "pkIdInput"; on error it shows the
 * message as a toast. Start and finish do nothing.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PkUserBean;

class PkIdInputCallback extends HttpCallback<PkUserBean> {
   final InputPkIdDialogFragment fragment;

   PkIdInputCallback(InputPkIdDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   protected void onSuccess(PkUserBean data) {
      this.fragment.shouldShowKeyboard = true;
      this.fragment.dismiss();
      EventBusUtils.post("pkIdInput", data);
   }

   @Override
   protected void onError(String msg) {
      ToastUtils.show(msg);
   }

   @Override
   protected void onStart() {
   }

   @Override
   public void onFinish() {
   }
}
