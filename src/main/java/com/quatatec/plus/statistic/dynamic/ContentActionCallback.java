package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * A content action (contentType, type) on a reply: the view updates that reply's like state; a
 * failure shows the message as the reply hint.
 */
class ContentActionCallback extends HttpCallback<String> {
  final CommentPresenter presenter;

  final String contentId;

  final int contentType;

  final int type;

  ContentActionCallback(CommentPresenter paramCommentPresenter, String paramString, int paramInt1, int paramInt2) {
    this.presenter=paramCommentPresenter;
    this.contentId=paramString;
    this.contentType=paramInt1;
    this.type=paramInt2;
  }

  @Override
  protected void onSuccess(String result) {
    this.presenter.view.updateLikeState(this.contentId, this.type, this.contentType);
  }

  @Override
  protected void onFailure(String message) {
    this.presenter.view.showReplyHint(message);
  }
}
