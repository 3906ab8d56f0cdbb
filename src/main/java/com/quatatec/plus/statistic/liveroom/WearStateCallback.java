/*
 * Callback for the wear-medal request sent by WearPresenter.wearMedal. On success it calls the
 * view's hideMedalLoading. The failure, finish and start hooks are empty, so nothing changes in
 * the view when the request fails.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.MedalContract;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class WearStateCallback extends HttpCallback<BaseResponse> {
    final WearPresenter presenter;

    WearStateCallback(WearPresenter wearPresenter) {
        this.presenter = wearPresenter;
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        this.presenter.view.hideMedalLoading();
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String str) {
    }

    @Override
    public void onStart() {
    }
}
