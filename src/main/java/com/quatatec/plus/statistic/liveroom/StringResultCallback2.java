/*
 * Callback for a LiveRoomPresenter request whose reply is cast to String and passed to
 * onStringLoaded. That method is empty, as are all the other steps, so no outcome reaches the
 * view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class StringResultCallback2 extends HttpCallback {
    final LiveRoomPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    StringResultCallback2(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object obj) {
        // A reply that is not a String throws ClassCastException at this cast.
        onStringLoaded((String) obj);
    }

    protected void onStringLoaded(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
    }
}
