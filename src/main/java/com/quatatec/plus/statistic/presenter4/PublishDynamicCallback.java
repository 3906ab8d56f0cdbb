/*
 * Callback for ProfilePresenter.publishDynamic. On success it tells the view the post was
 * published and ignores the returned DynamicItemModel. Start and finish go through the presenter's
 * onStart and showLoading("", false), and a failure shows the message as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.ProfileContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

class PublishDynamicCallback extends HttpCallback<DynamicItemModel> {
    final ProfilePresenter presenter;

    PublishDynamicCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(DynamicItemModel data) {
        presenter.view.onDynamicPublished();
    }


    @Override
    protected void onStart() {
        presenter.onStart();
    }

    @Override
    protected void onFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }
}
