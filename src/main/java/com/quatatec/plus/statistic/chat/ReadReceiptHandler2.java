/*
 * Handles an IM read receipt for the open conversation. It stores the receipt time, then scans the
 * adapter from the newest item backward until it reaches an item already marked READ. Each message
 * sent at or before that time is passed to sendMessageByType unless it is FAILED, and the view is
 * asked to move the affected range. Receipts for other targets are ignored.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;
import io.rong.message.ReadReceiptMessage;

import java.util.List;

class ReadReceiptHandler2 extends ImMessageSender.ReadReceiptListener {

    final ChatPresenter presenter;

    ReadReceiptHandler2(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReadReceiptReceived(Message message) {
        // A target mismatch returns before storage, so receipts for other chats are not saved
        // here.
        if (!TextUtils.equals(presenter.targetId, message.getTargetId())) return;

        // Assumes the content is a ReadReceiptMessage; its last message send time is the cut-off
        // for the scan.
        long readTime = ((ReadReceiptMessage) message.getContent()).getLastMessageSendTime();

        MessageReadReceiptEntity entity = new MessageReadReceiptEntity();
        entity.setSendId(message.getSenderUserId());
        entity.setReadTime(readTime);
        // The stored receipt belongs to the current customer id.
        entity.setBelongs(AuthSession.getCustomerId());
        ImMessageSender.saveReadReceipt(entity);

        BaseQuickAdapter adapter = presenter.view.getAdapter();
        List<?> data = adapter.getData();
        // -1 means no covered item has been found; otherwise it holds the highest covered index.
        int firstReadPos = -1;
        // Ends as the lowest index visited before the loop stops, or 0 if no READ item is met.
        int lastReadPos = 0;

        // Walk back from the newest item until an already-read message is reached
        for (int i = data.size() - 1; i >= 0; i--) {
            ConversationMessage item = (ConversationMessage) adapter.getItem(i);
            if (item != null) {
                if (item.getSentStatus() != null
                        && item.getSentStatus().getValue() == Message.SentStatus.READ.getValue()) {
                    break;
                }

                if (item.getEntity() != null
                        && item.getEntity().getSendTime() - readTime <= 0L) {
                    if (firstReadPos == -1) {
                        firstReadPos = i;
                    }
                    if (item.getSentStatus() != null
                            && item.getSentStatus().getValue() != Message.SentStatus.FAILED.getValue()) {
                        presenter.sendMessageByType(item);
                    }
                }
            }
            // Updated for every visited index, null items included, but not for the READ item that
            // ends the loop.
            lastReadPos = i;
        }

        if (firstReadPos != -1) {
            // For example, with 10 items, item 9 newer than readTime, items 8 and 7 covered and
            // item 6 READ, the loop visits 9, 8 and 7. That gives firstReadPos 8 and lastReadPos
            // 7, so the call is moveItem(7, 2).
            presenter.view.moveItem(lastReadPos, firstReadPos - lastReadPos + 1);
        }
    }
}
