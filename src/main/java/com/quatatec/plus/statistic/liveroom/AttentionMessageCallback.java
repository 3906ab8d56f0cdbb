/*
 * Send callback for the subscribe message that AttentionStatusCallback2 sends, reaching the chat
 * host through owner.parent.listener.host.
 */
package com.quatatec.plus.statistic.liveroom;

import com.garrolia.pick.im.SendCallback;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class AttentionMessageCallback extends SendCallback {

    final AttentionStatusCallback2 owner;

    AttentionMessageCallback(AttentionStatusCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAttached(Message message) {
        // The message is appended to the host's list as soon as it is attached, before the send
        // result is known.
        super.onAttached(message);
        // 直接将消息显示列表
        owner.parent.listener.host.appendMessage(message, true);
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        // The host view may already be gone, so the successful message is handed over only when it
        // exists.
        if (owner.parent.listener.host.view != null) {
            owner.parent.listener.host.view.resendMessage(new ConversationMessage(message));
        }
    }
}
