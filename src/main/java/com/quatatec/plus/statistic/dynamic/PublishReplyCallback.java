package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * A sent reply is told to the view with the server's answer; a failure shows the message as the
 * reply hint.
 */
class PublishReplyCallback extends HttpCallback<Object> {
  final CommentPresenter presenter;

  PublishReplyCallback(CommentPresenter paramCommentPresenter) {
    this.presenter=paramCommentPresenter;
  }

  @Override
  protected void onSuccess(Object result) {
    this.presenter.view.showSendSuccess(result == null ? "" : String.valueOf(result));
  }

  @Override
  protected void onFailure(String message) {
    this.presenter.view.showReplyHint(message);
  }
}
