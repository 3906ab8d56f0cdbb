/*
 * Receives the risk-check result for an image built by ChatRoomPresenter.sendImageMessage. A pass
 * sends the image through ChatMessageFactory as IMAGE_TYPE. A refusal does not send it and instead
 * shows it on this client.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.garrolia.pick.im.model.MsgImageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;

import io.rong.imlib.model.Message;

class ImageMessageCallback implements CheckTextCallback {

  final ChatRoomPresenter presenter;
  final MsgImageEntity entity;

  ImageMessageCallback(ChatRoomPresenter presenter, MsgImageEntity entity) {
    this.presenter = presenter;
    this.entity = entity;
  }

  @Override
  public void onSuccess() {

    // A passed image is sent as IMAGE_TYPE.
    ChatMessageFactory.sendImageMessage(entity, ChatRoomMessageType.IMAGE_TYPE.getType());
  }

  @Override
  public void onFailure(int code, String msg, String originalText) {

    // The entity is flagged refused before it is wrapped. The message then goes straight to the
    // receive listener as if it had been received, the same local path sendTopic uses, rather than
    // through sendMessage.
    entity.setRefuse(true);

    MessageTextBean bean = ChatMessageFactory.createImageMessage(entity,
            ChatRoomMessageType.IMAGE_TYPE.getType());
    Message message = ChatRoomManager.buildTextMessage(bean);
    ChatRoomManager.receiveListener.onReceived(message, 0);
  }
}
