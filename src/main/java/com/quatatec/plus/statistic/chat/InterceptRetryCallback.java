/*
 * Second stage of the image send begun by ImageUploadCallback2. It reads the presenter, message
 * and resend flag through that object, so both stages act on the same instances. On reject, the
 * stored record is deleted first, then the in-memory message is rewritten and inserted again as
 * new local content.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.model.Message;

/**
 * Result of the risk check on an uploaded image: on pass the message is sent,
 * on reject it is kept locally as sent and marked "intercept".
 */
class InterceptRetryCallback implements CheckTextCallback {

    /**
     * The upload callback whose message and resend flag are carried into sendMessage.
     */
    final ImageUploadCallback2 pendingSend;

    InterceptRetryCallback(ImageUploadCallback2 pendingSend) {
        this.pendingSend = pendingSend;
    }

    @Override
    public void onSuccess() {
        pendingSend.presenter.sendMessage(pendingSend.message, pendingSend.resend);
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        // Removes the stored record by its current id before any change, so only the re-inserted
        // copy remains.
        ImMessageSender.deleteMessageById(pendingSend.message.getMessageId(), null);
        pendingSend.message.setSentStatus(Message.SentStatus.SENT);
        // The sender is set to selfUserId so the kept copy reads as the user's own message.
        pendingSend.message.setSenderUserId(pendingSend.presenter.selfUserId);
        pendingSend.message.setExtra("intercept");
        pendingSend.message.setSentTime(System.currentTimeMillis());

        // The tag is set on the content as well, since insertMessage below receives only the
        // content.
        PickMessage pickContent = (PickMessage) pendingSend.message.getContent();
        pickContent.setExtra("intercept");
        pendingSend.message.setContent(pickContent);

        ImMessageSender.markMessageSent(pendingSend.message);
        ImMessageSender.insertMessage(pendingSend.message.getTargetId(), true, pendingSend.message.getContent(), null);

        // A missing view skips only the redisplay; storage has already changed.
        if (pendingSend.presenter.view != null) {
            pendingSend.presenter.view.resendMessage(
                    new com.cybetra.yami.ui.msg.bean.ConversationMessage(pendingSend.message));
        }
    }
}
