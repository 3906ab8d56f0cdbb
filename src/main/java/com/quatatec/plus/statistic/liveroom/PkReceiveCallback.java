/*
 * Passes a page of received PK invites, requested by PkPresenter.cancelPk, to the view through
 * showPkReceive, and sends the failure message to showPkError. Start and finish are empty, and
 * error keeps the HttpCallback default.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PkReceiveContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PkReceiveBean;

class PkReceiveCallback extends HttpCallback<PkReceiveBean> {
    final PkPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    PkReceiveCallback(PkPresenter pkPresenter) {
        this.presenter = pkPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(PkReceiveBean pkReceiveBean) {
        this.presenter.view.showPkReceive(pkReceiveBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
        this.presenter.view.showPkError(str);
    }
}
