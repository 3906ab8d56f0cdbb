package com.cybetra.yami.ui.live.view;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Closes the warn dialog once the warning is sent; a failure shows its message.
 */
class WarnSubmitCallback extends HttpCallback<Object> {
    final KickOutRoomDialogFragment fragment;

    WarnSubmitCallback(KickOutRoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object result) {
        fragment.dismiss();
    }

    @Override
    protected void onError(String msg, int code) {
        ToastUtils.showShort(msg);
    }
}
