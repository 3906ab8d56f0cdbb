/*
 * Decides whether HomePresenter shows the sign-in dialog; only an entity whose isPop equals 1
 * shows it.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.SignInEntity;

//签到弹框回调
class SignInCallback extends HttpCallback<SignInEntity> {

    final HomePresenter presenter;

    SignInCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Empty onBegin and onFinish replace the base hooks.
     */
    @Override
    public void onBegin() {

    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(SignInEntity signInEntity) {
        // A null entity, any isPop other than 1, and a request error all skip the dialog and
        // continue to the juvenile-protection check; for example, isPop 0 goes straight on.
        if (signInEntity == null) {
            presenter.checkJuvenileProtection();
        } else {
            if (1 == signInEntity.getIsPop()) {
                presenter.view.showSignIn(signInEntity);
            } else {
                presenter.checkJuvenileProtection();
            }
        }
    }

    @Override
    protected void onRequestError(String errMsg) {
        presenter.checkJuvenileProtection();
    }
}
