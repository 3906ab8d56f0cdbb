/*
 * Last link of ImMessageSender.sendAndSave. On success it sends the result's content again to the
 * same target. An error is reported to the caller's send callback with the message given at
 * construction.
 */
package com.quatatec.plus.statistic.message;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

final class SendResultCallback extends RongIMClient.ResultCallback<Message> {

    final IRongCallback.ISendMessageCallback callback;
    final Message message;

    SendResultCallback(IRongCallback.ISendMessageCallback callback, Message message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        if (callback != null)
            callback.onError(message, e);
    }

    @Override
    public void onSuccess(Message message1) {
        // ForwardingSendCallback reads this object's callback field to relay attach, error and
        // success to the caller.
        ImMessageSender.sendContent(message1.getTargetId(), message1.getContent(), new ForwardingSendCallback(this));
    }

}
