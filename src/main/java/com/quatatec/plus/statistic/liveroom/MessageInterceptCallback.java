/*
 * Receives the risk check verdict for an image message started by ImageMessageUploadCallback and
 * reads the sender, message and notify flag from that parent. A pass sends and shows the message;
 * a rejection rewrites it as an intercepted, sent message.
 */
package com.quatatec.plus.statistic.liveroom;

import com.garrolia.pick.im.PickMessage;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

class MessageInterceptCallback implements CheckTextCallback {
    final ImageMessageUploadCallback parent;

    MessageInterceptCallback(ImageMessageUploadCallback parent) {
        this.parent = parent;
    }
    @Override
    public void onSuccess() {
        parent.sender.sendAndShow(parent.message, parent.notify);
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        // The stored copy is deleted first. The message is then stamped sent, tagged "intercept"
        // on both itself and its content, and inserted anew into the target's conversation.
        ImMessageSender.deleteMessageById(parent.message.getMessageId(), null);
        parent.message.setSentStatus(Message.SentStatus.SENT);
        parent.message.setExtra("intercept");
        parent.message.setSentTime(System.currentTimeMillis());

        PickMessage pm = (PickMessage) parent.message.getContent();
        pm.setExtra("intercept");
        parent.message.setContent(pm);

        ImMessageSender.markMessageSent(parent.message);

        ImMessageSender.insertMessage(parent.message.getTargetId(), true, parent.message.getContent(), null);

        if (parent.sender.view != null) {
            parent.sender.view.removeMessage(new ConversationMessage(parent.message));
        }
    }
}
