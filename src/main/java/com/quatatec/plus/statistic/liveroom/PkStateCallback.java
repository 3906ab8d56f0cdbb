/*
 * Callback for a PK-state request whose target view method depends on a flag fixed at
 * construction. With isUpdate true, the PkStateBean goes to onPkState; with false, it goes to
 * showPkState. Failures show the error text as a toast.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PkStateBean;

class PkStateCallback extends HttpCallback<PkStateBean> {
    final LiveRoomPresenter presenter;
    /**
     * Set once per request by the caller. For example, PkStateCallback(presenter, true) routes a
     * result to onPkState.
     */
    final boolean isUpdate;

    PkStateCallback(LiveRoomPresenter liveRoomPresenter, boolean z) {
        this.presenter = liveRoomPresenter;
        this.isUpdate = z;
    }

    @Override
    protected void onSuccess(PkStateBean pkStateBean) {
        if (this.isUpdate) {
            this.presenter.view.onPkState(pkStateBean);
        } else {
            this.presenter.view.showPkState(pkStateBean);
        }
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.show(str);
    }

    @Override
    public void onStart() {
    }
}
