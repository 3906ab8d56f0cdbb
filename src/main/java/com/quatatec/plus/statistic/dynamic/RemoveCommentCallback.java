/*
 * Handles the reply to DynamicListPresenter.deleteItem. Success passes the stored item position to
 * the view's setTotal, and failure shows the error message. Both skip the call when the
 * presenter's view is null.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.InteractiveListContract;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class RemoveCommentCallback extends HttpCallback<BaseResponse> {
    final DynamicListPresenter presenter;
    /**
     * Captured when the delete is requested, so it refers to the list as it was at that time.
     */
    final int position;

    RemoveCommentCallback(DynamicListPresenter dynamicListPresenter, int i) {
        this.presenter = dynamicListPresenter;
        this.position = i;
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        DynamicListPresenter dynamicListPresenter = this.presenter;
        if (dynamicListPresenter.view != null) {
            // The position is passed as the argument to setTotal.
            dynamicListPresenter.view.setTotal(this.position);
        }
    }

    @Override
    protected void onFailure(String errorMessage) {
        DynamicListPresenter dynamicListPresenter = this.presenter;
        if (dynamicListPresenter.view != null) {
            dynamicListPresenter.view.showInteractiveError(errorMessage);
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
