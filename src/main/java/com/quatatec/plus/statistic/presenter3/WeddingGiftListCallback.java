/*
 * Passes the wedding-gift list to the view from onNext, which this class overrides directly
 * instead of onSuccess. Failures are swallowed.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;

import java.util.List;

/**
 * 婚礼礼物列表回调
 */
class WeddingGiftListCallback extends HttpCallback<List<WeddingGiftBean>> {
    final LiveRoomPresenter presenter;

    WeddingGiftListCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<WeddingGiftBean> weddingGiftBeans) {
        presenter.view.onWeddingGiftsLoaded(weddingGiftBeans);
    }

    @Override
    protected void onFailure(String error, int wht) {

    }
}
