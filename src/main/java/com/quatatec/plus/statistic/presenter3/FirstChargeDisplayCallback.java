/*
 * Forwards the first-charge display status to the live-room view. The onError override only calls
 * super, so error handling matches HttpCallback's default, and no other failure hook is
 * overridden.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;

/**
 * 首充显示回调
 *
 * <p>处理首充信息显示请求。
 */
class FirstChargeDisplayCallback extends HttpCallback<DisplayFirstCharge> {
    final LiveRoomPresenter presenter;

    FirstChargeDisplayCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    protected void onSuccess(DisplayFirstCharge displayFirstCharge) {
        presenter.view.onFirstChargeStatus(displayFirstCharge);
    }
}
