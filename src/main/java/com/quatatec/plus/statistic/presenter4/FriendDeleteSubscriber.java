package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.FriendContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Handles deleting a friend. value is the submitted string and goes back to the view on success.
 */
class FriendDeleteSubscriber extends HttpCallback {
  final UserInfoPresenter2 presenter;
  final String value;

  FriendDeleteSubscriber(UserInfoPresenter2 userInfoPresenter2, String str) {
    this.presenter = userInfoPresenter2;
    this.value = str;
  }

  @Override
  protected void onSuccess(Object obj) {
    ((FriendContract.FriendView) this.presenter.view).onFriendDeleted(this.value);
  }

  @Override
  public void onRequestStart() {
    this.presenter.showLoading("", false);
  }

  @Override
  protected void onFailure(String str) {
    // On failure only a toast is shown, and the view is not told.
    ToastUtils.showToast(str);
  }

  @Override
  protected void onRequestEnd() {
    this.presenter.onStart();
  }
}
