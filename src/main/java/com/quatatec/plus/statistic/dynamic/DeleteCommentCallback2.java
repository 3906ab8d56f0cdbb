/*
 * Removes the deleted comment's row once the delete request succeeds, using presenter.itemPosition
 * as set by CommentItemListener.onCommentDelete; the list entry is removed before
 * notifyItemRemoved so the adapter sees matching data.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class DeleteCommentCallback2 extends HttpCallback<String> {
    final DynamicDetailPresenter presenter;

    DeleteCommentCallback2(DynamicDetailPresenter dynamicDetailPresenter) {
        this.presenter = dynamicDetailPresenter;
    }

    @Override
    public void onNext(String str) {
        super.onNext(str);
        presenter.view.getCommentAdapter().getData().remove(presenter.itemPosition);
        presenter.view.getCommentAdapter().notifyItemRemoved(presenter.itemPosition);
    }
}
