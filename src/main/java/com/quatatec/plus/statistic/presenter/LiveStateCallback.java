/*
 * Reads the live state for HomePresenter: a state of 1 turns the view's loading flag on and any
 * other state turns it off, while a null body or an error falls back to signInWithCode with "1"
 * and "1".
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.SignInContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveStateBean;

class LiveStateCallback extends HttpCallback<LiveStateBean> {
    final HomePresenter presenter;

    LiveStateCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(LiveStateBean bean) {
        if (bean != null) {
            presenter.view.setLoading(bean.liveState == 1);
        } else {
            presenter.signInWithCode("1", "1");
        }

    }

    @Override
    protected void onError(String message) {
        presenter.signInWithCode("1", "1");
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}
