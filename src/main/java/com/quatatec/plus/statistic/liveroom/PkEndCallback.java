/*
 * Callback for a PK-end request. On success it passes the returned PkEndBean to the view's
 * onPkEndMessage. On failure it shows the error text as a toast.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PkEndBean;

class PkEndCallback extends HttpCallback<PkEndBean> {
    final LiveRoomPresenter presenter;

    PkEndCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(PkEndBean pkEndBean) {
        // The presenter's view must be set when the response arrives.
        this.presenter.view.onPkEndMessage(pkEndBean);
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
