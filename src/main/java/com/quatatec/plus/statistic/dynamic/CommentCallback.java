/*
 * Relays the result of a request for one comment to the comment presenter's view. A returned
 * DynamicComment is shown as the parent comment, and a failure message is shown as the reply hint.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DynamicComment;

class CommentCallback  extends HttpCallback<DynamicComment> {
  final CommentPresenter presenter;

  CommentCallback(CommentPresenter paramCommentPresenter) {
    this.presenter=paramCommentPresenter;
  }

  @Override
  protected void onSuccess(DynamicComment result) {
    super.onSuccess(result);
    // The base success handling runs first. The result is then passed to the view as-is, with no
    // null check here.
    this.presenter.view.showParentComment(result);
  }

  @Override
  protected void onFailure(String message) {
    super.onFailure(message);
    this.presenter.view.showReplyHint(message);
  }
}
