/*
 * Once the HTTP request succeeds, sends a shutup notice to the chat room. The notice bean carries
 * the customer id, the chatroom conversation type and the current room id from ImUserState. It is
 * serialised to JSON, wrapped in a text message and sent through ChatRoomManager. Failure
 * callbacks send nothing.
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

class ShutupMessageCallback extends HttpCallback {
    final LiveRoomPresenter presenter;
    final String customerId;
    final String gagFlag;

    ShutupMessageCallback(LiveRoomPresenter presenter, String customerId, String gagFlag) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.gagFlag = gagFlag;
    }

    @Override
    protected void onStart() {}

    @Override
    protected void onSuccess(Object object) {
        sendShutup((String) object);
    }

    protected void sendShutup(String msg) {
        MessageShutupBean bean = new MessageShutupBean();
        bean.customerId = customerId;
        bean.categoryId = Conversation.ConversationType.CHATROOM.getValue();
        bean.targetId = ImUserState.roomId;
        // A gagFlag of "0" gives type 112 and any other value gives 111; a null gagFlag throws
        // NullPointerException here.
        bean.type = gagFlag.equals("0") ? -110 + 222 : -111 + 222;
        MessageTextBean textBean = MessageTextBean.obtain(GsonUtils.toJson(bean));
        ChatRoomManager.sendMessage((MessageContent) textBean);
    }

    @Override
    protected void onFail(String msg) {}

    @Override
    protected void onFailure(String msg, int code) {}

    @Override
    public void onFinish() {}
}
