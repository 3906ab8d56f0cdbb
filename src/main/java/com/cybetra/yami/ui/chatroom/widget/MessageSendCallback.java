/*
 * Confirm handler for a dialog tied to a WaitQueueClearListener: confirming sends a message with
 * what 2004 to the host's handler and then asks the host's popup to remove wait items; cancelling
 * does nothing.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Message;

import com.cybetra.yami.common.utils.DialogUtils;

class MessageSendCallback implements DialogUtils.OnActionListener {

    final  WaitQueueClearListener host;
    MessageSendCallback(WaitQueueClearListener WaitQueueClearListener) {
        this.host=WaitQueueClearListener;
    }

    @Override
    public void onConfirm() {
        Message msg = Message.obtain();
        msg.what = 2004;
        this.host.handler.sendMessage(msg);
        // Runs after the message is queued, with arguments true and 0, unlike the per-item call
        // that passes false and a customer id.
        this.host.popup.removeWaitItem(true, 0);
    }

    @Override
    public void onCancel() {
    }
}
