/*
 * Companion of JumpStatusCallback for loadJumpStatus. It keeps the two booleans given by the
 * caller and hands them back unchanged, together with the result, to onJumpStatusChecked, so the
 * view receives the same flags it passed in. Error codes become toasts and failures are ignored.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.JumpStatusContract.JumpStatusView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;

class JumpStatusFlagsCallback extends HttpCallback<JumpStatusBean> {
    /**
     * flag1 and flag2 are stored in constructor order and passed on in that order; swapping them
     * changes what the view sees.
     */
    final boolean flag1;

    final boolean flag2;

    final JumpStatusPresenter presenter;

    JumpStatusFlagsCallback(JumpStatusPresenter presenter1, boolean value1, boolean value2) {
        presenter = presenter1;
        flag1 = value1;
        flag2 = value2;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(JumpStatusBean jumpStatusBean) {
        presenter.view.onJumpStatusChecked(jumpStatusBean, flag1, flag2);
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
