package com.cybetra.yami.ui.user.activity;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The send of AcousticActivity's reply to a taken note. The screen shows nothing of it: the
 * reply stands in the chat with the note's sender.
 */
class CancelClickListener implements IRongCallback.ISendMessageCallback {
    final AcousticActivity activity;

    CancelClickListener(AcousticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
    }
}
