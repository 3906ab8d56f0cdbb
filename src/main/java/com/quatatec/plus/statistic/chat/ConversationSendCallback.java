/*
 * Receives the text check result for a conversation message before it is sent. A pass hands the
 * message to ConversationPresenter.sendMessageToRoom with true. A rejection keeps the message
 * local, marks it as intercepted and redisplays it instead of sending it.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class ConversationSendCallback implements CheckTextCallback {

    final ConversationPresenter presenter;

    final ConversationMessage message;

    ConversationSendCallback(ConversationPresenter conversationPresenter, ConversationMessage conversationMessage) {
        this.presenter = conversationPresenter;
        this.message = conversationMessage;
    }

    @Override // com.quatatec.plus.statistic.intercept.MessageInterceptor
    public void onSuccess() {
        this.presenter.sendMessageToRoom(this.message, true);
    }

    @Override // com.quatatec.plus.statistic.intercept.MessageInterceptor
    public void onFailure(int code, String msg, String originalText) {
        // SENT status plus the "intercept" extra on both the message and its content keep it from
        // showing as FAILED, and the current time places it at the end of the conversation.
        this.message.setSentStatus(Message.SentStatus.SENT);
        this.message.setExtra("intercept");
        this.message.setSentTime(System.currentTimeMillis());
        // The cast assumes the message content is a PickMessage; any other content type throws
        // ClassCastException here.
        PickMessage pickMessage = (PickMessage) this.message.getContent();
        pickMessage.setExtra("intercept");
        this.message.setContent(pickMessage);
        // Saved through ImMessageSender first; the view is refreshed only when it is still
        // attached.
        ImMessageSender.markMessageSent(this.message);
        if (this.presenter.view != null) {
            this.presenter.view.resendMessage(new ConversationMessage(this.message));
        }
    }
}
