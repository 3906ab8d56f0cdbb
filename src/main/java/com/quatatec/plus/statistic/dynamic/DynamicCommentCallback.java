/*
 * Handles a request whose reply wraps DynamicComment items. Errors and empty replies show their
 * message as a toast, and success calls DynamicPresenter2.likeDynamic with type 1 for the same
 * dynamic and customer.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DinamicCommentBean;
import com.cybetra.yami.ui.community.bean.DynamicComment;

class DynamicCommentCallback extends HttpCallback<DinamicCommentBean<DynamicComment>> {
    /**
     * Both ids are kept only to forward them to likeDynamic once this request succeeds.
     */
    final String customerId;
    final String dynamicId;
    final DynamicPresenter2 presenter;

    DynamicCommentCallback(DynamicPresenter2 dynamicPresenter2, String dynamicId, String customerId) {
        this.presenter = dynamicPresenter2;
        this.dynamicId = dynamicId;
        this.customerId = customerId;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String message, int code) {
        ToastUtils.showToast(message);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
        ToastUtils.showToast(message);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(DinamicCommentBean<DynamicComment> t) {
        // The reply body is not read; only a successful outcome triggers the follow-up call.
        this.presenter.likeDynamic(1, this.dynamicId, this.customerId);
    }
}
