/*
 * Acts on a content-check result for a conversation message. On pass, the message goes to the
 * presenter to be sent. On reject, it is kept locally as sent, with "intercept" set on both the
 * message and its content. The tagged content is then inserted as a local message and a copy is
 * shown in the view.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class InterceptCallback implements CheckTextCallback {

    final ChatPresenter presenter;
    final ConversationMessage conversationMessage;

    InterceptCallback(ChatPresenter presenter, ConversationMessage conversationMessage) {
        this.presenter = presenter;
        this.conversationMessage = conversationMessage;
    }

    @Override
    public void onSuccess() {
        // The second argument is always true on this path.
        presenter.sendMessage(conversationMessage, true);
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        // Status becomes SENT, not FAILED, so the rejected message appears delivered locally.
        conversationMessage.setSentStatus(Message.SentStatus.SENT);
        conversationMessage.setExtra("intercept");
        conversationMessage.setSentTime(System.currentTimeMillis());

        // Assumes the content is a PickMessage; the tag goes on the content because insertMessage
        // below receives only the content.
        PickMessage pickContent = (PickMessage) conversationMessage.getContent();
        pickContent.setExtra("intercept");
        conversationMessage.setContent(pickContent);

        ImMessageSender.markMessageSent(conversationMessage);
        // Inserts a new local message for the target; the earlier record is marked sent, not
        // deleted.
        ImMessageSender.insertMessage(conversationMessage.getTargetId(), true, conversationMessage.getContent(), null);

        if (presenter.view != null) {
            // A fresh ConversationMessage wraps the updated one before it reaches the view.
            presenter.view.resendMessage(
                    new ConversationMessage(conversationMessage));
        }
    }
}
