/*
 * Handles the reply to ChatRoomPresenter.requestBanState. On success it writes the presenter's
 * chatEnabled and passes the data to messageHandler.showBanRefresh. Every other hook is empty, so
 * a failed refresh leaves chatEnabled unchanged.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.RefreshBanBean;

class BanStateCallback extends HttpCallback<RefreshBanBean> {

  final ChatRoomPresenter presenter;

  BanStateCallback(ChatRoomPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onStart() {

  }

  @Override
  protected void onSuccess(RefreshBanBean data) {

    // A banState of 0 enables chat, and any other value, such as 1, disables it.
    if (data.banState == 0) {
      presenter.chatEnabled = true;
    } else {
      presenter.chatEnabled = false;
    }

    presenter.messageHandler.showBanRefresh(data);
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
