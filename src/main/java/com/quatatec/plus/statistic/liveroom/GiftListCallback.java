/*
 * Shows the room gift list on success by handing it unchanged to presenter.view.showGiftList. The
 * start, finish and both error hooks are empty, so a failed request leaves the view as it was and
 * shows no message.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftListBean;

import java.util.List;

/**
 * 房间礼物列表回调：把礼物列表交给 View 展示。
 */
class GiftListCallback extends HttpCallback<List<GiftListBean>> {
    final GiftPresenter presenter;

    GiftListCallback(GiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<GiftListBean> giftListBeans) {
        presenter.view.showGiftList(giftListBeans);
    }

    @Override
    protected void onFinish() {}

    @Override
    protected void onError(String s) {}

    @Override
    protected void onError(String s, int i) {}

    @Override
    public void onStart() {}
}
