/*
 * Turns a string status reply for UserInfoPresenter into a boolean for the view, and handles one
 * failure code as a view event instead of an error.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class CheckStatusCallback extends HttpCallback<String> {

    final UserInfoPresenter presenter;

    CheckStatusCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(String bean) {
        // Only the exact string "1" gives true; null, "0" or any other value gives false.
        presenter.view.showHiderStatus("1".equals(bean));
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
        // Code 2702 calls onHiderUpdated and shows no toast; every other code toasts the error
        // text.
        if (code == 2702) {
            presenter.view.onHiderUpdated();
        } else {
            ToastUtils.showToast(error);
        }
    }

}
