/*
 * Records read receipts for the open conversation. Receipts whose target differs from the
 * presenter's are dropped. The rest become a stored entry holding the sender, the last read send
 * time and the current customer as owner.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.AuthSession;

import io.rong.imlib.model.Message;
import io.rong.message.ReadReceiptMessage;

class ReadReceiptHandler extends ImMessageSender.ReadReceiptListener {

    final ConversationPresenter presenter;

    ReadReceiptHandler(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReadReceiptReceived(Message message) {
        if (!TextUtils.equals(presenter.targetId, message.getTargetId())) {
            return;
        }

        // The content must be a ReadReceiptMessage, or this cast throws. Its last message send
        // time is the time saved as the read time.
        long readTime = ((ReadReceiptMessage) message.getContent()).getLastMessageSendTime();

        MessageReadReceiptEntity readReceiptEntity = new MessageReadReceiptEntity();
        readReceiptEntity.setSendId(message.getSenderUserId());
        readReceiptEntity.setReadTime(readTime);
        readReceiptEntity.setBelongs(AuthSession.getCustomerId());

        ImMessageSender.saveReadReceipt(readReceiptEntity);

    }
}
