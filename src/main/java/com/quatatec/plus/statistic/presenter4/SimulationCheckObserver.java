/*
 * Completes a third-party login for OneKeyLoginPresenter with the login type and customer ID
 * captured at subscribe time. The success, failure and finish callbacks return early when the view
 * is null, which happens after onDestroy.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SimulatorDetector;
import com.cybetra.yami.ui.user.bean.User;

class SimulationCheckObserver extends HttpCallback<User> {
    final String customerId;
    final String loginType;
    final OneKeyLoginPresenter presenter;
    SimulationCheckObserver (OneKeyLoginPresenter presenter, String loginType, String customerId)
    {
        this.presenter = presenter;
        this.loginType = loginType;
        this.customerId = customerId;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(User user) {
        if (presenter.view == null) {
            return;
        }
        // When the reply sets simuCheck, the login reaches the view only if SimulatorDetector says
        // the device is not a simulator; otherwise nothing is shown. Without the flag, the login
        // is shown directly.
        if(user.simuCheck)
        {
            if(!SimulatorDetector.isSimulator(presenter.context))
            {
                presenter.view.showUserLogin(user, true, loginType);
            }
        }else
        {
            presenter.view.showUserLogin(user, true, loginType);
        }
    }

    @Override
    protected void onFailure(String message, int code) {
        if (presenter.view == null) {
            return;
        }
        // Code 5100 goes to showPasswordResult with the stored customerId and login type, and any
        // other code goes to showRegisterError.
        if (code == 5100) {

            presenter.view.showPasswordResult(customerId, loginType);
        }else {
            presenter.view.showRegisterError(message, code);
        }
    }

    @Override
    protected void onFinish() {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onLoginRequestEnd();
    }
}
