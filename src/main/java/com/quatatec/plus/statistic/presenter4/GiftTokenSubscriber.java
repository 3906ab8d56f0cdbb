/*
 * Reports the result of AccountPresenter2.updateAccount to the view. Success passes back the
 * submitted value, and failure passes the server message to onAccountUpdateFailed instead of
 * showing a toast. Loading is shown at start and closed through onStart at the end.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.AccountContract;
import com.cybetra.yami.common.http.HttpCallback;

class GiftTokenSubscriber extends HttpCallback {
  final AccountPresenter2 presenter;
  final String value;

  GiftTokenSubscriber(AccountPresenter2 accountPresenter, String str) {
    this.presenter = accountPresenter;
    this.value = str;
  }

  @Override
  protected void onSuccess(Object obj) {
    this.presenter.view.onAccountUpdated(this.value);
  }

  @Override
  public void onRequestStart() {
    this.presenter.showLoading("", false);
  }

  @Override
  protected void onFailure(String str) {
    this.presenter.view.onAccountUpdateFailed(str);
  }

  @Override
  protected void onRequestEnd() {
    this.presenter.onStart();
  }
}
