/*
 * Handles a LiveRoomPresenter request whose reply is read as a String. On success the view's gift
 * count is set to 0, whatever the string says. On error the message is shown as a toast, and a
 * failure is silent.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class RoomStatusCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    RoomStatusCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object obj) {
        // The cast throws ClassCastException if the reply is not a String; a null reply passes
        // through.
        onStringLoaded((String) obj);
    }

    protected void onStringLoaded(String str) {
        this.presenter.view.showGiftCount(0);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }
}
