/*
 * A report request's callback for CommentPresenter: success is left to HttpCallback, and a failure
 * shows the error message through the view's reply hint.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * A failed report shows the message as the reply hint.
 */
class ReportReplyCallback extends HttpCallback<Object> {
  final CommentPresenter presenter;

  final String commentDetailId;

  ReportReplyCallback(CommentPresenter paramCommentPresenter, String paramString) {
    this.presenter=paramCommentPresenter;
    this.commentDetailId=paramString;
  }

  @Override
  protected void onFailure(String message) {
    this.presenter.view.showReplyHint(message);
  }
}
