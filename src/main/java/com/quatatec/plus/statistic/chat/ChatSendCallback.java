/*
 * Receives the IM library's send results for a message sent from the chat presenter. onAttached
 * removes the stored pre-send copy by its id. onSuccess either adds the returned message as a new
 * item or replaces the shown one, depending on addToTop. onError shows the message again and asks
 * ImMessageSender to check for a blacklist rejection, with ErrorRetryCallback2 handling the
 * result.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ChatSendCallback implements IRongCallback.ISendMessageCallback {

    final ChatPresenter presenter;
    /**
     * The message as it was before sending; only its id is read here.
     */
    final Message message;
    /**
     * True appends the result as a new item after time grouping; false replaces the existing item.
     */
    final boolean addToTop;

    ChatSendCallback(ChatPresenter presenter, Message message, boolean addToTop) {
        this.presenter = presenter;
        this.message = message;
        this.addToTop = addToTop;
    }

    @Override
    public void onAttached(Message message) {
        // Deletes by the id of the stored pre-send copy, not the id of the argument.
        ImMessageSender.deleteMessageById(this.message.getMessageId(), null);
    }

    @Override
    public void onSuccess(Message message) {
        // With no view attached, a success changes nothing at all.
        if (presenter.view == null) return;
        if (addToTop) {
            ConversationMessage cm = new ConversationMessage(message);
            // updateSameTime compares against the view's current last message, so it has to run
            // before addMessage changes that.
            presenter.updateSameTime(cm, presenter.view.getLastMessage());
            presenter.view.addMessage(cm);
        } else {
            presenter.view.resendMessage(new ConversationMessage(message));
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Without a view, both the redisplay and the blacklist check are skipped.
        if (presenter.view != null) {
            presenter.view.resendMessage(new ConversationMessage(message));
            ImMessageSender.notifyBlacklistRejected(message.getTargetId(), errorCode, new ErrorRetryCallback2(this));
        }
    }
}
