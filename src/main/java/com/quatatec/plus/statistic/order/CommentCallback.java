/*
 * Handles the reply to CommentPresenter.loadComment. The parsed comment goes to the view, or the
 * failure text is shown as a toast; the start and completion hooks are overridden to do nothing.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.comment.CommentView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.CommentBean;

class CommentCallback extends HttpCallback<CommentBean> {
    final CommentPresenter presenter;

    CommentCallback(CommentPresenter commentPresenter) {
      this.presenter = commentPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(CommentBean commentBean) {
      // The view is typed CommentView through the presenter's generic parameter, so no cast is
      // needed.
      this.presenter.view.showComment(commentBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }

    /**
     * Empty, so this callback adds no progress display around the request.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onComplete() {
    }
  }
