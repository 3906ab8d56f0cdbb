/*
 * Reports the saveHobby result: onHobbySaved on the view for success and a toast for failure, with
 * loading shown at start and onStart called at the end. The response body is never read.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.HobbyContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class HobbyTagUpdateSubscriber extends HttpCallback {
  final HobbyPresenter presenter;

  HobbyTagUpdateSubscriber(HobbyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(Object obj) {
    this.presenter.view.onHobbySaved();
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
