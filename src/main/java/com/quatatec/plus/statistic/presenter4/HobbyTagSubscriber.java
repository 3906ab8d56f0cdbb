/*
 * Shows the hobby-tag list from HobbyPresenter.requestHobbyTags: loading at start, the list to the
 * view on success, a toast of the message on failure, and the presenter's onStart once the request
 * ends.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.HobbyContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.HobbyTag;

import java.util.List;

class HobbyTagSubscriber extends HttpCallback<List<HobbyTag>> {
  final HobbyPresenter presenter;

  HobbyTagSubscriber(HobbyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onRequestStart() {
    this.presenter.showLoading("", false);
  }

  @Override
  protected void onSuccess(List<HobbyTag> list) {
    // The list goes to the view as received, with no null or empty check here.
    this.presenter.view.showHobbyTags(list);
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
