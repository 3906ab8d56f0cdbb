/*
 * Raw-body callback whose success path casts the body to String and hands it to handleBody, which
 * does nothing in this class. When the request finishes, it ends the supplied LifecycleSubscriber.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.LifecycleSubscriber;

/**
 * 通用的HTTP回调，用于处理Object响应并转换为字符串处理。
 * <p>结束时通知传入的LifecycleSubscriber。
 */
class ObjectBodyCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    final LifecycleSubscriber callback;

    ObjectBodyCallback(LiveRoomPresenter presenter, LifecycleSubscriber callback) {
        this.presenter = presenter;

        this.callback = callback;
    }

    @Override
    protected void onSuccess(Object o) {
        // Any body that is not a String fails this cast with ClassCastException.
        handleBody((String) o);
    }

    protected void handleBody(String body) {

    }

    @Override
    protected void onFinish() {
        // callback is dereferenced here, so a null subscriber throws at finish.
        callback.onDestroy();
    }

    @Override
    protected void onNetworkError(String message) {
    }
}
