package com.cybetra.yami.ui.user.fragment;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Once the reply to a received note has gone out, its row in AcousticListFragment shows the note
 * as replied (a tap then opens the chat with the sender).
 */
class VoiceReplyCallback implements IRongCallback.ISendMessageCallback {
    final AcousticListFragment fragment;

    VoiceReplyCallback(AcousticListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        if (fragment.selectedItem != null && fragment.receiveAdapter != null) {
            fragment.selectedItem.setReplyState(1);
            fragment.receiveAdapter.notifyItemChanged(fragment.clickedPosition + fragment.receiveAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
    }
}
