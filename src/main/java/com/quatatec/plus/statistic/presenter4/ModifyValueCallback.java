/*
 * Callback for UserSettingPresenter.modifyValue. It keeps the value that was sent, so on success
 * the view is told exactly which value the request carried. Start and finish go to the presenter's
 * loading hooks, and a failure is shown as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserSettingContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class ModifyValueCallback extends HttpCallback {
    final String value;
    final UserSettingPresenter presenter;

    ModifyValueCallback(UserSettingPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    protected void onSuccess(Object data) {
        presenter.view.onValueModified(value);
    }

    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected void onStart() {
        presenter.onStart();
    }
}
