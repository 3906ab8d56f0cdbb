/*
 * Acts on the text risk check started by submitChatText, where the roomId field holds the chat
 * text passed in. A passing check sends that text.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.callback.CheckTextCallback;

class ReviewResultCallback implements CheckTextCallback {

  final ChatRoomPresenter presenter;
  final String roomId;

  ReviewResultCallback(ChatRoomPresenter presenter, String roomId) {
    this.presenter = presenter;
    this.roomId = roomId;
  }

  @Override
  public void onSuccess() {

    ChatMessageHelper.sendTextMessage(roomId);
  }

  @Override
  public void onFailure(int result, String recommend, String guid) {

    // 风控结果为待审核，那么同时发送到关键字审核
    if (recommend.equals("REVIEW")) {

      presenter.searchKeyword(roomId);
      ChatMessageHelper.sendTextMessage(roomId);
    } else {

      presenter.messageHandler.showErrorText(roomId);
    }
  }
}
