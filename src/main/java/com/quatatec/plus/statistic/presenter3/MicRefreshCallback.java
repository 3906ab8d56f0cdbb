/*
 * Callback for a RoomUserPresenter2 request: a success reply is cast to String and the view is
 * told onMicRefreshed, error codes show a toast, and other events are ignored.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class MicRefreshCallback extends HttpCallback {

    final RoomUserPresenter2 presenter;

    MicRefreshCallback(RoomUserPresenter2 roomUserPresenter2) {
        presenter = roomUserPresenter2;
    }

    @Override
    protected void onSuccess(Object obj) {
        // The cast throws ClassCastException for a non-String reply; refreshMic does not read the
        // string it receives.
        refreshMic((String) obj);
    }

    protected void refreshMic(String str) {
        presenter.view.onMicRefreshed();
    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    protected void onErrorCode(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onRequestEnd() {

    }
}
