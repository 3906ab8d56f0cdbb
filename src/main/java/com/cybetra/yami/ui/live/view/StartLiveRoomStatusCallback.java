/*
 * Title-check callback that records the outcome in the activity's isKeyboardVisible flag: false on
 * success, and true plus a toast on failure.
 */
package com.cybetra.yami.ui.live.view;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class StartLiveRoomStatusCallback implements CheckTextCallback {

    final StartLiveActivity activity;

     StartLiveRoomStatusCallback(StartLiveActivity startLiveActivity) {
        this.activity = startLiveActivity;
    }

    @Override
    public void onSuccess() {
        activity.isKeyboardVisible = false;
    }

    @Override
    public void onFailure(int i, String s, String s1) {
        activity.isKeyboardVisible = true;
        ToastUtils.showToast("标题不合法~");
    }
}
