/*
 * Shows the new-user gift package returned by the server through HomePresenter's view.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.NewUserGiftPackageBean;

//新人礼包弹框回调
class GiftPackageCallback extends HttpCallback<NewUserGiftPackageBean> {

    final HomePresenter presenter;

    GiftPackageCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(NewUserGiftPackageBean giftPackageBean) {
        presenter.view.showNewUserGift(giftPackageBean);
    }

    /**
     * On a request error the gift is skipped and the home flow moves on to the say-hi reminder
     * check.
     */
    @Override
    protected void onRequestError(String errMsg) {
        presenter.checkSayHiRemind();
    }
}
