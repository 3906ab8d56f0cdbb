/*
 * Handles the login request from SmsLoginPresenter.reportUserAction. It shows loading at request
 * start, shows the user on success, passes the message and code to showActionStatus on failure,
 * and calls onStart on finish.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SimulatorDetector;
import com.cybetra.yami.ui.user.bean.User;

class UserInfoObserver extends HttpCallback<User> {
    final SmsLoginPresenter presenter;
    UserInfoObserver (SmsLoginPresenter loginPresenter)
    {
        this.presenter = loginPresenter;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(User user) {
        // With simuCheck set, the user is shown only when SimulatorDetector reports no simulator;
        // without the flag, the user is shown directly.
        if(user.simuCheck)
        {
            if(!SimulatorDetector.isSimulator(presenter.context))
            {
                presenter.view.showActionUser(user);
            }
        }else
        {
            presenter.view.showActionUser(user);
        }
    }

    @Override
    protected void onFailure(String message, int code) {
        presenter.view.showActionStatus(message, code);
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }
}
