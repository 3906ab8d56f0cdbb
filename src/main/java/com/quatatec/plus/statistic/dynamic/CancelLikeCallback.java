package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentContract;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * A failed cancel of a like shows the message as a tip.
 */
class CancelLikeCallback extends HttpCallback<Object> {
  final DynamicPresenter2 presenter;

  CancelLikeCallback(DynamicPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onFailure(String message) {
    this.presenter.view.showTip(message);
  }
}
