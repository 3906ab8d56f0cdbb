package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * After leaving a union the list is asked for again; a failure shows the server's message.
 */
class QuitUnionCallback extends HttpCallback {
    final QuitUnionActivity activity;

    QuitUnionCallback(QuitUnionActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data) {
        activity.requestMyUnion();
    }

    @Override
    protected void onFail(String msg) {
        ToastUtils.showToast(msg);
    }
}
