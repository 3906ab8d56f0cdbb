/*
 * Continues a voice message after its file upload. Unlike the image path, the risk report is sent
 * without waiting for an answer, and the message goes to sendMessageToRoom right away. An upload
 * failure stores the message as FAILED and redisplays it when the view is attached.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import io.rong.imlib.model.Message;

import java.util.List;

class VoiceUploadCallback implements PictureUploader.UploadCallback {
    final ConversationPresenter presenter;
    final Message message;
    final boolean alreadySent;

    VoiceUploadCallback(ConversationPresenter conversationPresenter, Message message, boolean z) {
        this.presenter = conversationPresenter;
        this.message = message;
        this.alreadySent = z;
    }

    @Override // com.cybetra.yami.ui.user.utils.PictureUploader.UploadCallback
    public void onSuccess(List<String> list) {
        // A null or empty URL list does nothing, leaving the message in its current state with no
        // send and no view update.
        if (list != null && list.size() > 0) {
            // Writes the first URL into the message as "voice" content before the send reads it.
            this.presenter.updateMessageContent("voice", list.get(0), this.message);
            RiskControlManager.getInstance().reportUserRole(AuthSession.getCustomerId(), AuthSession.getUserRole(), "PRIVATE_CHAT", list.get(0), this.presenter.targetId);
            this.presenter.sendMessageToRoom(this.message, this.alreadySent);
        }
    }

    @Override // com.cybetra.yami.ui.user.utils.PictureUploader.UploadCallback
    public void onFailure() {
        this.message.setSentStatus(Message.SentStatus.FAILED);
        ImMessageSender.markMessageSent(this.message);
        if (this.presenter.view != null) {
            this.presenter.view.resendMessage(new ConversationMessage(this.message));
        }
    }
}
