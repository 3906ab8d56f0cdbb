package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * A deleted reply (or comment) is told to the view by its id; a failure shows the message as the
 * reply hint.
 */
class DeleteReplyCallback extends HttpCallback {
  final CommentPresenter presenter;

  final String commentId;

  DeleteReplyCallback(CommentPresenter paramCommentPresenter, String paramString) {
    this.presenter=paramCommentPresenter;
    this.commentId=paramString;
  }

  @Override
  protected void onSuccess(Object result) {
    this.presenter.view.showDeleteTip(this.commentId);
  }

  @Override
  protected void onFailure(String message) {
    this.presenter.view.showReplyHint(message);
  }
}
