/*
 * Receives a BaseResponse from an HTTP call made for LiveRoomPresenter3 and passes it straight to
 * the HttpCallback base handling, adding nothing of its own.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class BaseResponseCallback extends HttpCallback<BaseResponse> {
    final LiveRoomPresenter3 presenter;

    BaseResponseCallback(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
    }
}
