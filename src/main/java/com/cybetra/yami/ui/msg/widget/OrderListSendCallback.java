/*
 * Tracks the subscribe message sent by OrderListFocusCallback. When the message is attached, it is
 * added to the chat through the presenter and the list view's sending flag becomes true, so later
 * subscribes use type "2". On success the chat view, if present, updates the message as a
 * ConversationMessage.
 */
package com.cybetra.yami.ui.msg.widget;

import com.garrolia.pick.im.SendCallback;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class OrderListSendCallback extends SendCallback {
    final OrderListFocusCallback parentCallback;

    OrderListSendCallback(OrderListFocusCallback parentCallback) {
        super();
        this.parentCallback = parentCallback;
    }

    @Override
    public void onAttached(Message message) {
        super.onAttached(message);
        this.parentCallback.parentCallback.listView.chatPresenter.updateMessage(message, true);
        this.parentCallback.parentCallback.listView.sending = true;
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        if(this.parentCallback.parentCallback.listView.chatPresenter.getMvpView() != null) {
            this.parentCallback.parentCallback.listView.chatPresenter.getMvpView().updateMessage(true, new ConversationMessage(message));
        }
    }
}
