package com.quatatec.plus.statistic.chatroom2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

/**
 * Takes the refreshed noble wear into the current room user, without sending an enter message.
 */
class UserInfoCallback extends HttpCallback<NobleWearInfo> {

  final ChatRoomPresenter presenter;

  UserInfoCallback(ChatRoomPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(NobleWearInfo data) {
    if (data != null) {
      ImUserState.setNobleInfo(data.getLevel(), data.getIcon(), data.getName());
    }
  }
}
