/*
 * Callback for a LiveRoomPresenter request that, on success, broadcasts a shut-up message for one
 * customer into the current IM chat room. Unlike MuteCallback, it does not notify the view and
 * ignores errors, failures and end events.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

class ShutupCallback extends HttpCallback {
    final LiveRoomPresenter presenter;
    final String customerId;
    final String muteFlag;

    ShutupCallback(LiveRoomPresenter liveRoomPresenter, String str, String str2) {
        presenter = liveRoomPresenter;
        customerId = str;
        muteFlag = str2;
    }

    @Override
    protected void onSuccess(Object obj) {
        // The reply is cast to String but sendShutupMessage does not read it; a non-String reply
        // throws before any message is sent.
        sendShutupMessage((String) obj);
    }

    protected void sendShutupMessage(String str) {
        MessageShutupBean messageShutupBean = new MessageShutupBean();
        messageShutupBean.customerId = customerId;
        messageShutupBean.categoryId = Conversation.ConversationType.CHATROOM.getValue();
        // The room is read from ImUserState when the reply arrives, so the message goes to
        // whichever room is current at that moment.
        messageShutupBean.targetId = ImUserState.roomId;
        // message type 112 for flag "0", otherwise 111
        messageShutupBean.type = "0".equals(muteFlag) ? 112 : 111;
        ChatRoomManager.sendMessage((MessageContent) MessageTextBean.obtain(GsonUtils.toJson(messageShutupBean)));
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    protected void onErrorCode(String str, int i) {

    }

    @Override
    public void onRequestEnd() {

    }
}
