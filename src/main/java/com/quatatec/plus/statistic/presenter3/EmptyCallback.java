/*
 * Raw HttpCallback for requests whose result is ignored: onNext and onErrorCode both have empty
 * bodies, so nothing reaches the view.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

class EmptyCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    EmptyCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public void onNext(Object obj) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
    }
}
