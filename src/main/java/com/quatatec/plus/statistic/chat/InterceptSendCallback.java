/*
 * Receives the outcome of a text check for an outgoing message. On success the presenter updates
 * the message as usual. On failure the message is recorded and shown as sent but tagged
 * "intercept". Any conversation entry passed in is then shown, and its stored copy is deleted by
 * id.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class InterceptSendCallback implements CheckTextCallback {
    final ConversationPresenter presenter;
    final Message message;
    final ConversationMessage conversationMessage;

    InterceptSendCallback(ConversationPresenter presenter, Message message, ConversationMessage conversationMessage) {
        this.presenter = presenter;
        this.message = message;
        this.conversationMessage = conversationMessage;
    }

    @Override
    public void onSuccess() {
        presenter.updateMessageInfo(message, conversationMessage);
    }

    /**
     * The failure path records a completed send: direction, status and time are set as if
     * delivered. Both the message and its content carry the extra "intercept" before it is
     * appended and marked sent.
     */
    @Override
    public void onFailure(int intercept, String keyword, String chatTipsContent) {
        //消息类型为SEND  已经发送
        message.setMessageDirection(Message.MessageDirection.SEND);
        //消息发送状态为已发送
        message.setSentStatus(Message.SentStatus.SENT);
        //发送时间
        message.setSentTime(System.currentTimeMillis());
        //extra内容修改为intercept
        message.setExtra("intercept");
        // The content must be a PickMessage, or this cast throws.
        PickMessage content = (PickMessage) message.getContent();
        content.setExtra("intercept");
        message.setContent(content);

        //会话消息展示
        presenter.appendMessage(message, true);

        ImMessageSender.markMessageSent(message);

        if (conversationMessage != null) {
            //界面展示
            if (presenter.view != null) {
                presenter.view.appendMessage(conversationMessage);
            }
            ImMessageSender.deleteMessageById(conversationMessage.getMessageId(), null);
        }


        // The tips text goes only to standard output.
        System.out.println("发送失败：" + chatTipsContent);
    }
}
