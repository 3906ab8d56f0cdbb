package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Reports the requested enabled value, not anything from the response, once the server accepts the
 * change. Error text is shown with ToastUtils.
 */
class SwitchCallback extends HttpCallback {
    final boolean enabled;

    final LiveRoomPresenter presenter;

    SwitchCallback(LiveRoomPresenter presenter1, boolean enabled1) {
        presenter = presenter1;
        enabled = enabled1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        ToastUtils.show(str);
    }

    @Override
    public void onNext(Object obj) {
        presenter.view.onSwitchUpdated(enabled);
    }
}
