package com.quatatec.plus.statistic.chatroom2;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Reply of the user detail request made when the noble level changes; the room reads nothing from it.
 */
class UserDetailCallback extends HttpCallback<Object> {

  final ChatRoomPresenter presenter;

  UserDetailCallback(ChatRoomPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(Object data) {
  }
}
