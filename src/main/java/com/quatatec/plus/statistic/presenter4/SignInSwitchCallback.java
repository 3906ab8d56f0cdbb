/*
 * Hands the SignInSwitch returned for TaskPresenter to the view's showTaskSignIn. Failures reach
 * only the base handler, so this callback shows no toast and makes no view call.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.SignInSwitch;

class SignInSwitchCallback extends HttpCallback<SignInSwitch> {

    final TaskPresenter presenter;

    SignInSwitchCallback(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(SignInSwitch bean) {
        presenter.view.showTaskSignIn(bean);
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
    }

}
