/*
 * Delivers the jump-status answer for checkJumpStatus to the view's onJumpStatus. A server error
 * code shows its message as a toast, while transport failures, start and finish do nothing here.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.JumpStatusContract.JumpStatusView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;

class JumpStatusCallback extends HttpCallback<JumpStatusBean> {
    final JumpStatusPresenter presenter;

    JumpStatusCallback(JumpStatusPresenter jumpStatusPresenter) {
        this.presenter = jumpStatusPresenter;
    }

    /**
     * On an error code the view gets no callback at all; only the toast appears.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(JumpStatusBean jumpStatusBean) {
        this.presenter.view.onJumpStatus(jumpStatusBean);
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
