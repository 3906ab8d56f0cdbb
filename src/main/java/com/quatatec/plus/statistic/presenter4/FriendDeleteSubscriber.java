/*
 * Callback for a user-edit request of UserInfoPresenter2. It shows loading with an empty message
 * when the request starts, calls the presenter's onStart when it ends, and shows any failure
 * message as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserEditContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Handles the answer to updateUserEdit: the edit screen reloads the user (onUserEditEnd).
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
    this.presenter.view.onUserEditEnd();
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
    // Pairs with the showLoading call in onRequestStart.
    this.presenter.onStart();
  }
}
