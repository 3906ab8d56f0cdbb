/*
 * Delivers a page of sub-comments to the comment presenter's view. On success only the data field
 * of the returned DinamicCommentBean reaches showSubComment. On failure the message goes to the
 * reply hint.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DinamicCommentBean;
import com.cybetra.yami.ui.community.bean.SubCommentBean;

class CommentPageCallback  extends HttpCallback<DinamicCommentBean<SubCommentBean>> {
  final CommentPresenter presenter;

  CommentPageCallback(CommentPresenter paramCommentPresenter) {
    this.presenter=paramCommentPresenter;
  }

  @Override
  protected void onSuccess(DinamicCommentBean<SubCommentBean> result) {
    super.onSuccess(result);
    // result is dereferenced directly, so this relies on onSuccess being called with a non-null
    // body.
    this.presenter.view.showSubComment(result.data);
  }

  @Override
  protected void onFailure(String message) {
    super.onFailure(message);
    this.presenter.view.showReplyHint(message);
  }
}
