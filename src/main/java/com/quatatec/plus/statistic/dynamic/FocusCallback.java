/*
 * Reports the result of DynamicPresenter3.reportDynamic. Success shows a toast, an error shows its
 * message as a toast, and a failure does nothing. The presenter's onStart and showLoading hooks
 * run at start and finish.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusCallback extends HttpCallback<FocusBean> {
    final DynamicPresenter3 presenter;

    FocusCallback(DynamicPresenter3 dynamicPresenter3) {
        this.presenter = dynamicPresenter3;
    }

    @Override
    protected void onSuccess(FocusBean focusBean) {
        ToastUtils.showToast("");
    }

    @Override
    protected void onFailure(String str) {
    }

    @Override
    protected void onError(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onStart() {
        this.presenter.onStart();
    }

    @Override
    public void onFinish() {
        // Loading is switched off with an empty message once the request ends.
        this.presenter.showLoading("", false);
    }
}
