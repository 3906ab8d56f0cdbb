/*
 * Receives the risk check result for an uploaded image message built by ImageUploadCallback. A
 * pass sends the message through ConversationPresenter.sendMessageToRoom with the upload
 * callback's alreadySent flag. A rejection deletes the stored message by id, then rebuilds it as
 * intercepted and redisplays it.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class ImageSendCallback implements CheckTextCallback {
    final ImageUploadCallback holder;

    ImageSendCallback(ImageUploadCallback imageUploadCallback) {
        this.holder = imageUploadCallback;
    }

    @Override // com.quatatec.plus.statistic.intercept.MessageInterceptor
    public void onSuccess() {
        ImageUploadCallback imageUploadCallback = this.holder;
        imageUploadCallback.presenter.sendMessageToRoom(imageUploadCallback.message, imageUploadCallback.alreadySent);
    }

    @Override // com.quatatec.plus.statistic.intercept.MessageInterceptor
    public void onFailure(int code, String msg, String originalText) {
        // Deleted with a null callback, so nothing waits for the deletion before the message is
        // marked below.
        ImMessageSender.deleteMessageById(this.holder.message.getMessageId(), null);
        // As with a text rejection, SENT status plus the "intercept" extra on message and content
        // keep the image visible but marked, stamped with the current time.
        this.holder.message.setSentStatus(Message.SentStatus.SENT);
        this.holder.message.setExtra("intercept");
        this.holder.message.setSentTime(System.currentTimeMillis());
        // The cast assumes the content is a PickMessage; any other type throws ClassCastException.
        PickMessage pickMessage = (PickMessage) this.holder.message.getContent();
        pickMessage.setExtra("intercept");
        this.holder.message.setContent(pickMessage);
        ImMessageSender.markMessageSent(this.holder.message);
        if (this.holder.presenter.view != null) {
            this.holder.presenter.view.resendMessage(new ConversationMessage(this.holder.message));
        }
    }
}
