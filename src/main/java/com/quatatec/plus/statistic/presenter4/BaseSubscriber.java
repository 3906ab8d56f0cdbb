/*
 * Callback bound to a ProfileEditPresenter for a request that returns a BaseBean. onStart forwards
 * to the presenter, onSuccess tells the view through onUploadStart without reading the bean,
 * onError shows the message as a toast, and onFinish calls showLoading with an empty text and
 * false.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.FileUploadContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.http.HttpCallback;

class BaseSubscriber extends HttpCallback<BaseBean> {
    final ProfileEditPresenter presenter;

    BaseSubscriber(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(BaseBean baseBean) {
        presenter.view.onUploadStart();
    }

    @Override
    protected void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onStart() {
        presenter.onStart();
    }
}
