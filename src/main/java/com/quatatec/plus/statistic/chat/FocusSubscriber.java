/*
 * Handles the focus request sent from the live user card. On success the view shows room info for
 * the stored customer id, and a failure only shows its message as a toast.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusSubscriber extends HttpCallback<FocusBean> {
    final LivePresenter presenter;
    final String customerId;

    FocusSubscriber(LivePresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    protected void onSuccess(FocusBean bean) {
        presenter.view.showRoomInfo(customerId);
    }

    @Override
    public void onBegin() {
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        ToastUtils.showToast(errorMsg);
    }

    /**
     * Server errors are swallowed without a toast, unlike onFailure.
     */
    @Override
    protected void onServerError(String errorMsg) {
    }

    @Override
    protected void onFinish() {
    }
}
