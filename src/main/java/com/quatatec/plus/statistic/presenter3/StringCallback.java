/*
 * Shows the String from onNext on the view through showStringResult. Server error codes are
 * swallowed by an empty onErrorCode, so nothing reaches the view or the user.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;

class StringCallback extends HttpCallback<String> {
    final LiveRoomPresenter presenter;

    StringCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
    }

    @Override
    public void onNext(String str) {
        presenter.view.showStringResult(str);
    }
}
