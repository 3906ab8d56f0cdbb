/*
 * Answers the event save request: on success it toasts a confirmation and closes the event
 * activity, and on error it toasts the server's message and leaves the screen open.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * The event was saved: the screen closes.
 */
class SaveEventCallback extends HttpCallback<Object> {
    final EventHallEventActivity activity;

    SaveEventCallback(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("设置成功");
        activity.finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}
