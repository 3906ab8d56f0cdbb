/*
 * Loads a single dynamic for the DynamicPresenter2 screen. Success hands the model to the view's
 * showDynamic, while failure shows the message as a toast and finishes the hosting activity.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

class DynamicItemCallback extends HttpCallback<DynamicItemModel> {
    final DynamicPresenter2 presenter;

    DynamicItemCallback(DynamicPresenter2 dynamicPresenter2) {
        this.presenter = dynamicPresenter2;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String message, int code) {
        ToastUtils.show(message);
        // When the presenter holds no activity, only the toast is shown and nothing is closed.
        if (this.presenter.activity != null) {
            this.presenter.activity.finish();
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(DynamicItemModel model) {
        this.presenter.view.showDynamic(model);
    }
}
