/*
 * Removes one row from the DynamicPresenter2 view's adapter once the request emits, then hides the
 * loading indicator.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentContract;
import com.cybetra.yami.common.http.HttpCallback;

class RemoveDynamicCallback extends HttpCallback<String> {
    final int position;
    final DynamicPresenter2 presenter;

    RemoveDynamicCallback(DynamicPresenter2 dynamicPresenter2, int position) {
        this.presenter = dynamicPresenter2;
        this.position = position;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onNext(String result) {
        super.onNext(result);
        // The data is removed before notifyItemRemoved so the adapter's count already matches when
        // it updates; an out-of-range position makes the removal throw.
        this.presenter.view.getAdapter().getComments().remove(this.position);
        this.presenter.view.getAdapter().notifyItemRemoved(this.position);
        this.presenter.view.hideLoading();
    }
}
