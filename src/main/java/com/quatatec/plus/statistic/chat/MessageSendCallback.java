/*
 * Receives send results for a message sent through ConversationPresenter. onAttached deletes the
 * stored pre-send copy. onSuccess keeps the original send time, sets the time-display flag against
 * the last shown message, and then adds or replaces the item. onError marks the pre-send message
 * FAILED, shows it, and starts a blacklist check with RecallCallback.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class MessageSendCallback implements IRongCallback.ISendMessageCallback {

    final ConversationPresenter presenter;
    final Message message;
    /**
     * True adds the result as a new item; false replaces the shown one.
     */
    final boolean addToTop;

    MessageSendCallback(ConversationPresenter presenter, Message message, boolean addToTop) {
        this.presenter = presenter;
        this.message = message;
        this.addToTop = addToTop;
    }

    @Override
    public void onAttached(Message message) {
        ImMessageSender.deleteMessageById(this.message.getMessageId(), null);
    }

    @Override
    public void onSuccess(Message message) {
        if (presenter.view == null) return;
        // Copies the locally stamped send time onto the returned message, so the shown time does
        // not change on success.
        message.setSentTime(this.message.getSentTime());
        ConversationMessage cm = new ConversationMessage(message);
        // Must run before addMessage so getLastMessage still returns the previous item.
        presenter.updateReceiveTimeFlag(cm, presenter.view.getLastMessage());
        if (addToTop) {
            presenter.view.addMessage(cm);
        } else {
            presenter.view.resendMessage(cm);
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode code) {
        if (presenter.view == null) return;
        // The pre-send copy, not the argument, is marked FAILED and shown.
        this.message.setSentStatus(Message.SentStatus.FAILED);
        ConversationMessage cm = new ConversationMessage(this.message);
        presenter.view.resendMessage(cm);
        // The target id is taken from the argument message.
        ImMessageSender.notifyBlacklistRejected(message.getTargetId(), code, new RecallCallback(this));
    }
}
