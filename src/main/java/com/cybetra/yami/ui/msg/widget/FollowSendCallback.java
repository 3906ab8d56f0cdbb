/*
 * Tracks the subscribe message sent after a follow. When the message is attached, it is appended
 * to the FollowView's user info and followed becomes true. On success the presenter view, if one
 * exists, updates the message wrapped in a ConversationMessage.
 */
package com.cybetra.yami.ui.msg.widget;

import com.garrolia.pick.im.SendCallback;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class FollowSendCallback extends SendCallback {
    final FollowResultListener focusListener;

    FollowSendCallback(FollowResultListener focusListener) {
        super();
        this.focusListener = focusListener;
    }

    @Override
    public void onAttached(Message message) {
        super.onAttached(message);
        this.focusListener.parentCallback.followView.userInfo.appendMessage(message, true);
        this.focusListener.parentCallback.followView.followed = true;
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        if(this.focusListener.parentCallback.followView.userInfo.getPresenterView() != null) {
            this.focusListener.parentCallback.followView.userInfo.getPresenterView().updateMessage(new ConversationMessage(message));
        }
    }
}
