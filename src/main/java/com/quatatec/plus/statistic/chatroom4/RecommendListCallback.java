/*
 * Passes the recommend list fetched by RoomPresenter.onFinish to the view and shows a failure
 * message as a toast; error, end and complete are overridden with empty bodies.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.RecommendVO;

import java.util.List;

class RecommendListCallback extends HttpCallback<List<RecommendVO>> {
    final RoomPresenter presenter;

    RecommendListCallback(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<RecommendVO> vo) {
        presenter.view.onRecommend(vo);
    }

    @Override
    protected void onFailure(String message, int code) {
        // The failure code is not used here; only the message reaches the user.
        ToastUtils.showToast(message);
    }

    @Override
    public void onEnd() {
    }

    @Override
    protected void onError(String hint) {
    }

    @Override
    protected void onComplete() {
    }
}
