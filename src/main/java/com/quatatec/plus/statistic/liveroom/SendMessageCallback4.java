/*
 * Handles the outcome of sending a private chat message. When a conversation entry was supplied,
 * success hands that entry to the presenter's resendMessage and deletes its stored message.
 * Failure instead marks the entry FAILED, deletes the new message and removes the entry from the
 * presenter. Without an entry, the new message is appended with its result. Both outcomes call
 * ImMessageSender.markMessageSent.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendMessageCallback4 implements IRongCallback.ISendMessageCallback {
    final ConversationMessage conversation;
    final PrivateChatPresenter2.ChatSendCallback sendTask;

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onAttached(Message message) {
    }

    SendMessageCallback4(PrivateChatPresenter2.ChatSendCallback chatSendCallback, ConversationMessage conversationMessage) {
        this.sendTask = chatSendCallback;
        this.conversation = conversationMessage;
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onSuccess(Message message) {
        this.sendTask.appendMessage(message, true);
        ImMessageSender.markMessageSent(message);
        if (this.conversation != null) {
            // Both the reference and its target are null-checked, so a presenter that get no
            // longer returns is skipped without error, and the stored message is still deleted.
            if (this.sendTask.presenterRef != null && this.sendTask.presenterRef.get() != null) {
                this.sendTask.presenterRef.get().resendMessage(this.conversation);
            }
            ImMessageSender.deleteMessageById(this.conversation.getMessageId(), null);
        }
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        ConversationMessage conversationMessage = this.conversation;
        if (conversationMessage != null) {
            conversationMessage.setSentStatus(Message.SentStatus.FAILED);
            ImMessageSender.deleteMessageById(message.getMessageId(), null);
            if (this.sendTask.presenterRef != null && this.sendTask.presenterRef.get() != null) {
                this.sendTask.presenterRef.get().removeMessage(this.conversation);
            }
        } else {
            // Without a conversation, the failed message is still appended as unsuccessful and the
            // blacklist notice is sent. ResendCallback then appends whatever message that step
            // returns as sent.
            this.sendTask.appendMessage(message, false);
            ImMessageSender.notifyBlacklistRejected(message.getTargetId(), errorCode, new ResendCallback(this));
        }
        ImMessageSender.markMessageSent(message);
    }
}
