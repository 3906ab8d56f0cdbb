/*
 * Continues sending a private chat image once its upload ends. On success the message content is
 * pointed at the first uploaded URL, and that URL goes to a risk check for the chat partner. A
 * MessageInterceptCallback built from this object then either sends the message or marks it
 * intercepted. On failure the message is marked failed.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import io.rong.imlib.model.Message;

import java.util.List;

class ImageMessageUploadCallback implements PictureUploader.UploadCallback {
    final PrivateChatPresenter2 sender;
    final Message message;
    final boolean notify;

    ImageMessageUploadCallback(PrivateChatPresenter2 sender, Message message, boolean notify) {
        this.sender = sender;
        this.message = message;
        this.notify = notify;
    }
    @Override
    public void onSuccess(List<String> urlList) {
        // With no URL the message is left untouched: it is neither sent nor marked failed.
        if (urlList == null || urlList.size() == 0) {
            return;
        }
        String key = urlList.get(0);
        sender.updateMessageContent("img", key, message);

        RiskControlManager.getInstance().checkUserWithCallback(AuthSession.getCustomerId(),
                AuthSession.getUserRole(),
                "PRIVATE_CHAT",
                urlList.get(0),
                sender.chatUserId,
                new MessageInterceptCallback(this));
    }

    @Override
    public void onFailure() {
        message.setSentStatus(Message.SentStatus.FAILED);
        ImMessageSender.markMessageSent(message);
        if (sender.view != null) {
            sender.view.removeMessage(new ConversationMessage(message));
        }
    }
}
