/*
 * Handles the reply to CommentPresenter.submitComment. On success the view is told the comment was
 * submitted; on failure the server message appears as a toast.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.comment.CommentView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class CommentSubmitCallback extends HttpCallback<BaseResponse> {
    final CommentPresenter presenter;

    CommentSubmitCallback(CommentPresenter commentPresenter) {
      this.presenter = commentPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(BaseResponse baseResponse) {
      this.presenter.view.onCommentSubmitted("");
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }

    /**
     * Empty start and completion hooks mean no loading indicator is driven from here.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onComplete() {
    }
  }
