/*
 * Passes a list of sub-comments to the comment presenter's view through showSubComments, after the
 * base success handling has run. onFailure and onError only delegate to the base class, so they
 * add no view update of their own.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.SubCommentBean;

import java.util.ArrayList;

class SubCommentListCallback  extends HttpCallback<ArrayList<SubCommentBean>> {
  final CommentPresenter presenter;

  SubCommentListCallback(CommentPresenter paramCommentPresenter) {
    this.presenter=paramCommentPresenter;
  }

  @Override
  protected void onSuccess(ArrayList<SubCommentBean> result) {
    super.onSuccess(result);
    this.presenter.view.showSubComments(result);
  }

  @Override
  protected void onFailure(String message) {
    super.onFailure(message);
  }

  @Override
  protected void onError(String exception, int code) {
    super.onError(exception, code);
  }
}
