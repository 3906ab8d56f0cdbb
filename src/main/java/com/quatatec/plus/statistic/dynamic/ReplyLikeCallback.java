/*
 * Keeps the text given at construction. On a string response through onNext, it asks the comment
 * presenter's view to show the delete tip with that text. A failure hides the sub-comments.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;

class ReplyLikeCallback  extends HttpCallback<String> {
  final CommentPresenter presenter;

  final String content;

  ReplyLikeCallback(CommentPresenter paramCommentPresenter, String paramString) {
    this.presenter=paramCommentPresenter;
    this.content=paramString;
  }

  @Override
  protected void onFailure(String message) {
    super.onFailure(message);
    this.presenter.view.hideSubComments();
  }

  @Override
  public void onNext(String status) {
    super.onNext(status);
    this.presenter.view.showDeleteTip(this.content);
  }
}
