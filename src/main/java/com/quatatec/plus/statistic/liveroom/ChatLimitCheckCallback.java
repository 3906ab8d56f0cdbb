/*
 * Decides what happens to a private text after the chat-limit check. A true isChatLimit lets the
 * presenter send it. Otherwise a local copy is built, tagged as intercepted, stored and appended
 * to the chat.
 */
package com.quatatec.plus.statistic.liveroom;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.ChatLimitBean;

import io.rong.imlib.model.Message;

class ChatLimitCheckCallback extends HttpCallback<ChatLimitBean> {

    final PrivateChatPresenter2 presenter;
    final String targetId;

    ChatLimitCheckCallback(PrivateChatPresenter2 presenter, String targetId) {
        this.presenter = presenter;
        this.targetId = targetId;
    }

    @Override
    public void onNext(ChatLimitBean bean) {
        super.onNext(bean);
        // The bean is read without a null check, so the reply must carry a body.
        if (bean.isChatLimit()) {
            presenter.sendPrivateText(targetId);
        } else {
            // 将消息标记为已拦截，保存到本地
            Message message = ImMessageSender.buildTextMessage(presenter.chatUserId, targetId);
            // The local copy is marked SENT, given the customer id as sender and stamped with the
            // current time, so it appears as the user's own outgoing text.
            message.setSentStatus(Message.SentStatus.SENT);
            message.setSenderUserId(presenter.customerId);
            message.setExtra("interceptOfEnable");
            message.setSentTime(System.currentTimeMillis());

            // The tag also goes on the content itself because only the content, not the message,
            // is passed to insertMessage below.
            PickMessage pickMessage = (PickMessage) message.getContent();
            pickMessage.setExtra("interceptOfEnable");
            message.setContent(pickMessage);

            ImMessageSender.markMessageSent(message);
            ImMessageSender.insertMessage(message.getTargetId(), true, message.getContent(),null);
            // 展示消息
            presenter.appendMessage(message, false);
        }
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }
}
