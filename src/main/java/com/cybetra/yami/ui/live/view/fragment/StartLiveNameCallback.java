package com.cybetra.yami.ui.live.view.fragment;

import com.garrolia.pick.core.util.MessageToast;
import com.quatatec.plus.statistic.callback.CheckTextCallback;

/**
 * The title check before starting: a passed title goes on into the start flow; a refused one shows
 * the check's message.
 */
class StartLiveNameCallback implements CheckTextCallback {
    final VideoLiveStartFragment fragment;

    StartLiveNameCallback(VideoLiveStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.onStartLiveClick();
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        MessageToast.show(msg);
    }
}
