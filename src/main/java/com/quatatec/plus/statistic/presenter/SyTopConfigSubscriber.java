/*
 * Passes the top-config response to a LiveRoomPresenter's view as it is. Start, error and finish
 * events are overridden with empty bodies, so the base callback's handling of them does not run.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.SyTopConfigBean;

class SyTopConfigSubscriber extends HttpCallback<SyTopConfigBean> {

    final LiveRoomPresenter presenter;

    SyTopConfigSubscriber(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(SyTopConfigBean o) {
        presenter.view.showSyTopConfig(o);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onError(String e) {

    }

    @Override
    public void onFinish() {

    }
}
