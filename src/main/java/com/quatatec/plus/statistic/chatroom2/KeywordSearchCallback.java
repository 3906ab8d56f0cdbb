/*
 * Callback for the keyword submission made by ChatRoomPresenter.searchKeyword. Every hook is
 * empty, so the server's reply, success or failure, changes nothing on the client.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class KeywordSearchCallback extends HttpCallback<BaseResponse> {

  final ChatRoomPresenter presenter;

  KeywordSearchCallback(ChatRoomPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onStart() {

  }

  @Override
  protected void onSuccess(BaseResponse data) {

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
