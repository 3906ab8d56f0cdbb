/*
 * Reacts to a chat-limit check for a text aimed at targetId. When limited, the presenter sends a
 * local text; otherwise a message is built, marked as already sent by the current user, stored
 * locally and pushed into the presenter's list.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.ChatLimitBean;

import io.rong.imlib.model.Message;

class ChatLimitSubscriber extends HttpCallback<ChatLimitBean> {

    final ChatPresenter page;

    final String targetId;

    ChatLimitSubscriber(ChatPresenter page, String targetId) {
        this.page = page;
        this.targetId = targetId;
    }

    @Override
    public void onNext(ChatLimitBean data) {
        super.onNext(data);
        if (data.isChatLimit()) {
            page.sendLocalTextMessage(targetId);
        } else {
            Message newMessage = ImMessageSender.buildTextMessage(page.targetId, targetId);
            newMessage.setSentStatus(Message.SentStatus.SENT);
            newMessage.setSenderUserId(page.selfUserId);
            // The same extra tag goes on both the message and its content, because insertMessage
            // below receives only the content and would not see the message's own extra.
            newMessage.setExtra("interceptOfEnable");
            newMessage.setSentTime(System.currentTimeMillis());
            // The built content must be a PickMessage, otherwise this cast throws
            // ClassCastException.
            PickMessage content = (PickMessage) newMessage.getContent();
            content.setExtra("interceptOfEnable");
            newMessage.setContent(content);
            ImMessageSender.insertMessage(newMessage.getTargetId(), true, newMessage.getContent(), null);
            page.updateMessage(newMessage, false);
        }
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        super.onFailure(errorMsg, errorCode);
    }
}
