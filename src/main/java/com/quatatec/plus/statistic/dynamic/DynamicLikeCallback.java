/*
 * Handles the reply to a like on an item in DynamicDetailPresenter. Both success and error end by
 * calling the view's showError with the item id as text.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.DynamicDetailContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

class DynamicLikeCallback extends HttpCallback<String> {
    final DynamicDetailPresenter presenter;
    final DynamicItemModel model;

    DynamicLikeCallback(DynamicDetailPresenter dynamicDetailPresenter, DynamicItemModel dynamicItemModel) {
        this.presenter = dynamicDetailPresenter;
        this.model = dynamicItemModel;
    }

    @Override
    protected void onSuccess(String str) {
        ToastUtils.show("");
        // Concatenating with an empty string turns the id into a String, whatever its declared
        // type.
        this.presenter.view.showError("" + this.model.id);
    }

    @Override
    protected void onError(String str, int i) {
        // The base error handling runs first, and only then is the view called.
        super.onError(str, i);
        this.presenter.view.showError("" + this.model.id);
    }
}
