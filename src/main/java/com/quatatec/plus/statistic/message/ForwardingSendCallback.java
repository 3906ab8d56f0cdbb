/*
 * Relays a send's attach, error and success events to the caller's send callback held in a
 * SendResultCallback. Before relaying the attach, it deletes the local record of the attached
 * message.
 */
package com.quatatec.plus.statistic.message;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ForwardingSendCallback implements IRongCallback.ISendMessageCallback{
    final SendResultCallback result;

    ForwardingSendCallback(SendResultCallback result) {
        this.result = result;
    }

    @Override
    public void onAttached(Message message) {
        // The message just attached is removed from local storage before the caller hears of it.
        // The caller still receives that message object.
        ImMessageSender.deleteMessageById(message.getMessageId(), null);

        if (result.callback != null)
            result.callback.onAttached(message);
    }

    @Override
    public void onError(Message errorMessage, RongIMClient.ErrorCode errorCode) {
        if (result.callback != null)
            result.callback.onError(errorMessage, errorCode);
    }

    @Override
    public void onSuccess(Message successMessage) {
        if (result.callback != null)
            result.callback.onSuccess(successMessage);
    }

}
