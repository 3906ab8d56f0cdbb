/*
 * Passes the PK config returned by a LiveRoomPresenter request straight to the view's onPkConfig
 * with no null check. Failure, error-code and end events have empty handlers, so an unsuccessful
 * request gives no feedback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean;

class PkConfigCallback extends HttpCallback<ChatRoomPkConfigBean> {
    final LiveRoomPresenter presenter;

    PkConfigCallback(LiveRoomPresenter liveRoomPresenter) {
        presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(ChatRoomPkConfigBean chatRoomPkConfigBean) {
        presenter.view.onPkConfig(chatRoomPkConfigBean);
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
