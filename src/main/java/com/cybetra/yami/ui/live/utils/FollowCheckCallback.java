/*
 * Handles the profile response for a follow check made through a FocusRequester. When
 * attentionStatus is 0 it opens the exit-room dialog, and that dialog's cancel action, in
 * FollowDialogCallback, calls host.pushFocus with targetUid.
 */
package com.cybetra.yami.ui.live.utils;

import android.app.Activity;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class FollowCheckCallback extends HttpCallback<CustomerHomeBean> {

    /**
     * Supplies httpClient, which is released on failure, and pushFocus, which the dialog calls.
     */
    final FocusRequester host;

    final String targetUid;

    final Activity activity;

    FollowCheckCallback(FocusRequester host, Activity activity, String targetUid) {
        super();
        this.host = host;
        this.activity = activity;
        this.targetUid = targetUid;
    }

    @Override
    protected void onSuccess(CustomerHomeBean bean) {
        // Any status other than 0 leaves the screen unchanged.
        if (bean.attentionStatus.intValue() == 0)
            DialogUtils.showExitRoomDialog(activity, new FollowDialogCallback(FollowCheckCallback.this));
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onFailure(String message) {
        ToastUtils.showToast(message);
        // A failure shows the server message and releases the host's request subscriber.
        host.httpClient.onDestroy();
    }

    @Override
    protected void onStart() {
    }
}
