/*
 * Forwards rank info from a LiveRoomPresenter request to the view's onRankInfoLoaded and skips a
 * null reply, so the view only ever sees a bean. Failure, error-code and end events are ignored
 * without feedback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CRRankInfoBean;

class RoomRankCallback extends HttpCallback<CRRankInfoBean> {
    final LiveRoomPresenter presenter;

    RoomRankCallback(LiveRoomPresenter liveRoomPresenter) {
        presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(CRRankInfoBean cRRankInfoBean) {
        if (cRRankInfoBean != null) {
            presenter.view.onRankInfoLoaded(cRRankInfoBean);
        }
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    protected void onErrorCode(String str, int i) {

    }

    @Override
    public void onRequestEnd() {

    }
}
