/*
 * Hands the gift tab list from a successful response to the GiftPresenter2 view. Finish, failure,
 * error and release are overridden as empty methods, so a failed request leaves the tabs as they
 * were and shows nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.GiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftListBean;

import java.util.List;

class GiftListCallback2 extends HttpCallback<List<GiftListBean>> {
    final GiftPresenter2 presenter;

    GiftListCallback2(GiftPresenter2 presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(List<GiftListBean> giftListBeans) {
        presenter.view.showGiftTabs(giftListBeans);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String code) {
    }

    @Override
    protected void onError(String message, int code) {
    }

    @Override
    public void onRelease() {
    }
}
