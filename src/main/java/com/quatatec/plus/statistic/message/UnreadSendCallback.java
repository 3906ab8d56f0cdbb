package com.quatatec.plus.statistic.message;

import io.rong.imlib.RongIMClient;

/**
 * Passes the private-chat unread count to the listener; a failed count is not reported.
 */
final class UnreadSendCallback extends RongIMClient.SendMessageCallback {
    final ImMessageSender.StateListener listener;

    UnreadSendCallback(ImMessageSender.StateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Integer count) {
        if (listener != null && count != null)
            listener.onStateChanged(count);
    }

    @Override
    public void onError(Integer messageId, RongIMClient.ErrorCode e) {
    }
}
