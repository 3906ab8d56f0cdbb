/*
 * Callback for the auto-wear medal request sent by WearPresenter.setMedalVisible. On success it
 * calls the presenter's view showMedalLoading. The start, finish and failure hooks are overridden
 * with empty bodies, so a failed request gives no feedback.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.MedalContract;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class AutoWearCallback extends HttpCallback<BaseResponse> {
    final WearPresenter presenter;

    AutoWearCallback(WearPresenter wearPresenter) {
        this.presenter = wearPresenter;
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        this.presenter.view.showMedalLoading();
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
