/*
 * Raw HttpCallback whose success hook casts the untyped result to String and passes it to
 * handleResult. handleResult runs the base success handling, then tells the comment presenter's
 * view to update the like state for the stored content, page and page size.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;

class ReplyListCallback  extends HttpCallback {
  final CommentPresenter presenter;

  final String content;

  final int page;

  final int pageSize;

  ReplyListCallback(CommentPresenter paramCommentPresenter, String paramString, int paramInt1, int paramInt2) {
    this.presenter=paramCommentPresenter;
    this.content=paramString;
    this.page=paramInt1;
    this.pageSize=paramInt2;
  }

  @Override
  protected void onSuccess(Object object) {
    // The cast throws ClassCastException if the response object is not a String.
    handleResult((String)object);
  }

  protected void handleResult(String status) {
    super.onSuccess(status);
    this.presenter.view.updateLikeState(this.content, this.page, this.pageSize);
  }

  /**
   * onFailure and onError only delegate to the base class, so they add no view update of their
   * own.
   */
  @Override
  protected void onFailure(String message) {
    super.onFailure(message);
  }

  @Override
  protected void onError(String exception, int code) {
    super.onError(exception, code);
  }
}
