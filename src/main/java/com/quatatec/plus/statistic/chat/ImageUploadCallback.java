/*
 * Continues an image message after its file upload. On success the first uploaded URL is written
 * into the message as "img" content and sent to RiskControlManager for the "PRIVATE_CHAT" check,
 * and ImageSendCallback acts on the answer. On failure the message is stored as FAILED and
 * redisplayed.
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

class ImageUploadCallback implements PictureUploader.UploadCallback {

    final ConversationPresenter presenter;
    final Message message;
    /**
     * Passed on unchanged to sendMessageToRoom once the check passes.
     */
    final boolean alreadySent;

    ImageUploadCallback(ConversationPresenter conversationPresenter, Message message, boolean z) {
        this.presenter = conversationPresenter;
        this.message = message;
        this.alreadySent = z;
    }

    @Override // com.cybetra.yami.ui.user.utils.PictureUploader.UploadCallback
    public void onSuccess(List<String> list) {
        // Only the first URL is used; the list must hold at least one entry or get(0) throws.
        this.presenter.updateMessageContent("img", list.get(0), this.message);
        RiskControlManager.getInstance().checkUserWithCallback(AuthSession.getCustomerId(), AuthSession.getUserRole(), "PRIVATE_CHAT", list.get(0), this.presenter.targetId, new ImageSendCallback(this));
    }

    @Override // com.cybetra.yami.ui.user.utils.PictureUploader.UploadCallback
    public void onFailure() {
        // FAILED with markMessageSent stores that state, so the redisplayed copy shows the message
        // as failed.
        this.message.setSentStatus(Message.SentStatus.FAILED);
        ImMessageSender.markMessageSent(this.message);
        if (this.presenter.view != null) {
            this.presenter.view.resendMessage(new ConversationMessage(this.message));
        }
    }
}
