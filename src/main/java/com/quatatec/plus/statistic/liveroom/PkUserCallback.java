/*
 * Reports a Pk user lookup to the LaunchPkPresenter view: a successful result goes to showPkUser
 * and a failure message to showPkTip, while start and completion do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PkUserBean;

class PkUserCallback extends HttpCallback<PkUserBean> {
    final LaunchPkPresenter presenter;

    PkUserCallback(LaunchPkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        // do nothing
    }

    @Override
    protected void onSuccess(PkUserBean result) {
        presenter.view.showPkUser(result);
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onFailure(String s) {
        presenter.view.showPkTip(s);
    }
}
