/*
 * Shows the sign-in success result together with the sign-in entity that led to it. It also passes
 * a dismiss listener, so HomePresenter's flow resumes once the dialog closes.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.SignInEntity;
import com.cybetra.yami.ui.home.bean.SignInSuccessEntity;

//签到成功回调
class SignInSuccessCallback extends HttpCallback<SignInSuccessEntity> {

    final HomePresenter presenter;
    /**
     * Kept from the earlier sign-in step so it can be passed to the view along with the success
     * response.
     */
    final SignInEntity signInEntity;

    SignInSuccessCallback(HomePresenter presenter, SignInEntity signInEntity) {
        this.presenter = presenter;
        this.signInEntity = signInEntity;
    }

    @Override
    public void onNext(SignInSuccessEntity entity) {
        presenter.view.showSignInSuccess(entity, signInEntity, new SignInDialogCallback(this));
    }

    /**
     * Request errors are ignored, so in that case the flow never reaches the juvenile-protection
     * check.
     */
    @Override
    protected void onRequestError(String errMsg) {

    }
}
