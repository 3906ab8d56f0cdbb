package com.cybetra.yami.ui.live.view.fragment;

import com.garrolia.pick.core.util.MessageToast;
import com.quatatec.plus.statistic.callback.CheckTextCallback;

/**
 * The title check after editing: a passed title is saved with the other settings; a refused one
 * shows the check's message.
 */
class RoomNameCallback implements CheckTextCallback {
    final VideoLiveStartFragment fragment;

    RoomNameCallback(VideoLiveStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.submitLiveSettings();
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        MessageToast.show(msg);
    }
}
