/*
 * Handles the result of uploading a chat image. A failed upload marks the message FAILED, stores
 * that status and shows the message again. A successful upload writes the first returned URL into
 * the message's "img" content. It then submits that URL to a risk check, and
 * InterceptRetryCallback handles the outcome by either sending the message or keeping it locally.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import io.rong.imlib.model.Message;

import java.util.List;

class ImageUploadCallback2 implements PictureUploader.UploadCallback {

    final ChatPresenter presenter;
    final Message message;
    /**
     * Not used here; it is passed on to sendMessage once the risk check passes.
     */
    final boolean resend;

    ImageUploadCallback2(ChatPresenter presenter, Message message, boolean resend) {
        this.presenter = presenter;
        this.message = message;
        this.resend = resend;
    }

    @Override
    public void onFailure() {
        message.setSentStatus(Message.SentStatus.FAILED);
        ImMessageSender.markMessageSent(message);
        if (presenter.view != null) {
            presenter.view.resendMessage(new ConversationMessage(message));
        }
    }

    @Override
    public void onSuccess(List<String> successList) {
        // Only the first element of successList is used, both here and in the check below.
        presenter.replaceContent("img", successList.get(0), message);

        // The check is tagged "PRIVATE_CHAT" and names the current customer, their role, the image
        // URL and presenter.targetId.
        RiskControlManager.getInstance().checkUserWithCallback(
                AuthSession.getCustomerId(),
                AuthSession.getUserRole(),
                "PRIVATE_CHAT",
                successList.get(0),
                presenter.targetId,
                new InterceptRetryCallback(this));
    }
}
