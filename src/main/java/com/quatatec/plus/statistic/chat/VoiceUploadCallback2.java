/*
 * Finishes a voice message once its file upload returns. On success, the first url becomes the
 * message's voice content, is reported to risk control as private-chat content with the chat
 * partner's id, and the message is sent. On failure, the message is set FAILED, passed to
 * ImMessageSender.markMessageSent, and offered to the view for resending.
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

/**
 * The chat page's voice upload: records the url in the message, reports it to risk control and
 * sends the message; a failed upload leaves it FAILED for a resend.
 */
class VoiceUploadCallback2 implements PictureUploader.UploadCallback {
    final ChatPresenter presenter;
    final Message message;
    final boolean isOut;

    VoiceUploadCallback2(ChatPresenter presenter, Message message, boolean isOut) {
        this.presenter = presenter;
        this.message = message;
        this.isOut = isOut;
    }

    @Override
    public void onSuccess(List<String> list) {
        // A null or empty url list leaves the message as it was: it is not sent, marked or shown
        // as failed.
        if (list != null && list.size() > 0) {
            presenter.replaceContent("voice", list.get(0), message);
            RiskControlManager.getInstance().reportUserRole(AuthSession.getCustomerId(), AuthSession.getUserRole(), "PRIVATE_CHAT", list.get(0), presenter.targetId);
            presenter.sendMessage(message, isOut);
        }
    }

    @Override
    public void onFailure() {
        message.setSentStatus(Message.SentStatus.FAILED);
        ImMessageSender.markMessageSent(message);
        // With no view, the FAILED status is still stored and only the resend prompt is skipped.
        if (presenter.view != null) {
            presenter.view.resendMessage(new ConversationMessage(message));
        }
    }
}
