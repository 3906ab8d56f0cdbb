/*
 * Callback for a PK config request whose outcome is discarded. Every override here is empty and
 * none calls super, so success, failure, error codes and end events have no effect and any
 * base-class handling for them is replaced.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean;

class PkConfigIgnoreCallback extends HttpCallback<ChatRoomPkConfigBean> {
    final LiveRoomPresenter presenter;

    PkConfigIgnoreCallback(LiveRoomPresenter liveRoomPresenter) {
        presenter = liveRoomPresenter;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(ChatRoomPkConfigBean chatRoomPkConfigBean) {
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
