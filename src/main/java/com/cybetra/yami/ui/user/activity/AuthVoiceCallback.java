/*
 * Handles the outcome of a text check for AuthVoiceNActivity. Failure shows a toast saying the
 * intro contains sensitive words, and success starts submitVoice.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class AuthVoiceCallback implements CheckTextCallback {
    final AuthVoiceNActivity activity;

    AuthVoiceCallback(AuthVoiceNActivity authVoiceNActivity) {
        activity = authVoiceNActivity;
    }

    @Override
    public void onFailure(int code, String str, String msg) {
        ToastUtils.show("文字介绍有敏感违规词，请修改");
    }

    @Override
    public void onSuccess() {
        // A result that arrives while the activity is finishing is dropped, so no submission
        // starts for a closing screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.submitVoice();
    }
}
