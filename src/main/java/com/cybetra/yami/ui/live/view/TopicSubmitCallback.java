/*
 * Receives the result of the topic text check that AddTopicDialog starts. On success it passes the
 * checked text to the listener, if one was given, and closes the dialog. On failure it shows an
 * invalid-content toast, ignores the code and message, and leaves the dialog open for editing.
 */
package com.cybetra.yami.ui.live.view;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class TopicSubmitCallback implements CheckTextCallback {
    final AddTopicDialog dialog;
    final AddTopicDialog.TopicSelectedListener listener;
    final String topic;
    TopicSubmitCallback(AddTopicDialog dialog, AddTopicDialog.TopicSelectedListener listener, String topic) {
        this.dialog = dialog;
        this.listener = listener;
        this.topic = topic;
    }

    @Override
    public void onSuccess() {
        // A null listener is allowed, and the dialog still closes on success.
        if (listener != null) {
            listener.onTopicSelected(topic);
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        ToastUtils.showToast("内容不合法~");
    }
}
