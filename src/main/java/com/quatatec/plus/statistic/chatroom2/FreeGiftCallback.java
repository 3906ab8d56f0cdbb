/*
 * Handles the free-gift HTTP reply for ReceiveFreeGiftPresenter. A non-null result is posted on
 * the event bus under the key "LIVE_ROOM_USER_GET_RECORD", and every other hook does nothing.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.bean.ReceiveFreeGiftBean;

class FreeGiftCallback extends HttpCallback<ReceiveFreeGiftBean> {

  final ReceiveFreeGiftPresenter owner;

  FreeGiftCallback(ReceiveFreeGiftPresenter owner) {
    this.owner = owner;
  }

  @Override
  protected void onStart() {

  }

  @Override
  protected void onSuccess(ReceiveFreeGiftBean data) {

    // A null body posts nothing, so subscribers see only real results.
    if (data != null) {
      EventBusUtils.post("LIVE_ROOM_USER_GET_RECORD", data);
    }
  }

  @Override
  protected void onFailure(String errorMessage) {

  }

  @Override
  protected void onError(String errorMessage, int errorCode) {

  }

  @Override
  public void onFinish() {

  }
}
