/*
 * Passes the sign-in switch answer of RedPointPresenter to the view unchanged; errors, failure,
 * start and end keep HttpCallback's default behaviour.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RedPointContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.SignInSwitch;

class SignInSwitchSubscriber extends HttpCallback<SignInSwitch> {
  final RedPointPresenter presenter;

  SignInSwitchSubscriber(RedPointPresenter redPointPresenter) {
    this.presenter = redPointPresenter;
  }

  @Override
  protected void onSuccess(SignInSwitch signInSwitch) {
    this.presenter.view.showSignInSwitch(signInSwitch);
  }

  @Override
  protected void onError(String str, int i) {
    super.onError(str, i);
  }
}
