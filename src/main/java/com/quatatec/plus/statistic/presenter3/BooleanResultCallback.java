/*
 * Forwards a Boolean HTTP result to the live room view's onCollectResult, together with the int
 * type fixed at construction. Server error codes are dropped by the empty onErrorCode.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;

class BooleanResultCallback extends HttpCallback<Boolean> {
    final LiveRoomPresenter presenter;

    final int type;

    BooleanResultCallback(LiveRoomPresenter presenter1, int type1) {
        presenter = presenter1;
        type = type1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
    }

    @Override
    public void onNext(Boolean flag) {
        presenter.view.onCollectResult(flag.booleanValue(), type);
    }
}
