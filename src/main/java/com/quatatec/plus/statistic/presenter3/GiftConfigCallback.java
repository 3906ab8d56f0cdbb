/*
 * Passes the gift configuration loaded by ProductPresenter.loadGiftConfig straight to the
 * presenter's view through showGiftConfig. The finish, failure, error code and complete hooks have
 * empty bodies, so this callback shows no error.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.GiftConfigContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.XtgGiftConfigBean;

class GiftConfigCallback extends HttpCallback<XtgGiftConfigBean> {
    final ProductPresenter parent;
    GiftConfigCallback(ProductPresenter productPresenter){
        this.parent = productPresenter;
    }

    @Override
    protected void onSuccess(XtgGiftConfigBean data) {
        this.parent.view.showGiftConfig(data);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String error) {

    }

    @Override
    protected void onErrorCode(String error, int code) {

    }

    @Override
    public void onComplete() {

    }
}
