/*
 * Second step of AccountPresenter2.checkAndUpdateAccount. Only when the check succeeds does it
 * call updateAccount with the kept value; a failure is toasted and nothing is sent. Loading is
 * shown at start and closed through onStart at the end.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class UserInfoSubscriber extends HttpCallback {
  final AccountPresenter2 presenter;
  final String value;

  UserInfoSubscriber(AccountPresenter2 accountPresenter, String str) {
    this.presenter = accountPresenter;
    this.value = str;
  }

  @Override
  protected void onSuccess(Object obj) {
    this.presenter.updateAccount(this.value);
  }

  @Override
  public void onRequestStart() {
    this.presenter.showLoading("", false);
  }

  @Override
  protected void onFailure(String str) {
    ToastUtils.showToast(str);
  }

  @Override
  protected void onRequestEnd() {
    this.presenter.onStart();
  }
}
