/*
 * Stores an incoming read receipt and posts "EVENT_READ_RECEIP" with the raw message. The message
 * content must be a ReadReceiptMessage, or the cast throws ClassCastException. The receipt's
 * last-message send time is saved as the read time, with the sender id and the current customer id
 * as owner.
 */
package com.cybetra.yami.ui.app;

import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.AuthSession;

import io.rong.imlib.model.Message;
import io.rong.message.ReadReceiptMessage;

class ReadReceiptListener extends ImMessageSender.ReadReceiptListener {

    final App app;

    ReadReceiptListener(App app) {
        this.app = app;
    }

    @Override
    public void onReadReceiptReceived(Message message) {
        long sentTime = ((ReadReceiptMessage) message.getContent()).getLastMessageSendTime();
        MessageReadReceiptEntity readEntity = new MessageReadReceiptEntity();
        readEntity.setSendId(message.getSenderUserId());
        readEntity.setBelongs(AuthSession.getCustomerId());
        readEntity.setReadTime(sentTime);
        ImMessageSender.saveReadReceipt(readEntity);
        EventBusUtils.post("EVENT_READ_RECEIP", message);
    }
}
