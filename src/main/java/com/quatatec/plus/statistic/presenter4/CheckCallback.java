/*
 * Receives a Boolean setting state for a CallPresenter and passes it to that presenter's view; on
 * failure only the message is toasted, and the numeric code is not used.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SettingContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class CheckCallback extends HttpCallback<Boolean> {
    final CallPresenter presenter;

    CheckCallback(CallPresenter callPresenter) {
        this.presenter = callPresenter;
    }

    @Override
    protected void onSuccess(Boolean bool) {
        this.presenter.view.showSettingState(bool);
    }

    @Override
    protected void onFailure(String str, int i) {
        ToastUtils.show(str);
    }
}
