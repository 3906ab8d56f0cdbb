/*
 * Shows a page of mic earnings on success and calls onMicEarningFailed on a server error code.
 * Each overridden hook first calls its HttpCallback version, so the base behavior is kept.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.MicEarningContract.MicEarningView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.ChatRoomMicEarningBean;

class MicEarningCallback extends HttpCallback<ChatRoomMicEarningBean> {
    final MicEarningPresenter presenter;

    MicEarningCallback(MicEarningPresenter presenter1) {
        presenter = presenter1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(ChatRoomMicEarningBean chatRoomMicEarningBean) {
        super.onSuccess(chatRoomMicEarningBean);
        presenter.view.showMicEarning(chatRoomMicEarningBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        super.onErrorCode(str, i);
        presenter.view.onMicEarningFailed();
    }

    /**
     * Overrides only to call super, so finishing behaves as in HttpCallback.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFinish() {
        super.onFinish();
    }
}
