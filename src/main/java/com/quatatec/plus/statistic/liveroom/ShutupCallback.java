/*
 * After a successful mute or unmute request, broadcasts a chat-room message about it. The message
 * is built from the customer id and action captured at construction. The target is the room id
 * held in the static ImUserState.roomId. The bean is serialized to JSON with GsonUtils, wrapped in
 * a MessageTextBean and sent through ChatRoomManager.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

class ShutupCallback extends HttpCallback {
    final LiveRoomPresenter3 presenter;
    final String customerId;
    /**
     * Compared with "0" to pick the message type, so it must not be null.
     */
    final String action;

    ShutupCallback(LiveRoomPresenter3 liveRoomPresenter3, String str, String str2) {
        this.presenter = liveRoomPresenter3;
        this.customerId = str;
        this.action = str2;
    }

    @Override
    protected void onSuccess(Object o) {
        // The response body must be a String, or this cast throws.
        sendShutupMessage((String) o);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String code) {
    }

    @Override
    protected void onError(String message, int code) {
    }

    @Override
    public void onStart() {
    }

    /**
     * The fields set at construction supply the customer id. The parameter is not read.
     */
    protected void sendShutupMessage(String customerId) {
        MessageShutupBean shutupBean = new MessageShutupBean();
        shutupBean.customerId = this.customerId;
        shutupBean.categoryId = Conversation.ConversationType.CHATROOM.getValue();
        // The room id is read from shared static state when the response arrives, so it must still
        // name the current room.
        shutupBean.targetId = ImUserState.roomId;
        // An action of "0" gives type 112, and any other value gives 111. For example, action "1"
        // gives 111.
        shutupBean.type = this.action.equals("0") ? 112 : 111;
        MessageTextBean msg = MessageTextBean.obtain(GsonUtils.toJson(shutupBean));
        ChatRoomManager.sendMessage((MessageContent) msg);
    }
}
