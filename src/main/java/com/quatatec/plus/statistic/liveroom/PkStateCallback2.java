/*
 * Shows the PK state from the server on the live room view and toasts server error messages; the
 * begin and finish hooks are left empty.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PkStateBean;

class PkStateCallback2 extends HttpCallback<PkStateBean> {

    final LiveRoomPresenter3 presenter;

    PkStateCallback2(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PkStateBean stateBean) {
        // The bean goes to the view with no null check on it or on the view.
        presenter.view.showPkState(stateBean);
    }

    @Override
    protected void onServerError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected void onFinish() {}

    @Override
    public void onBegin() {}

}
