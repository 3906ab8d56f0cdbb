/*
 * Hands a successful prop detail response to presenter.view.showPropDetail. Start, finish and both
 * error hooks are empty, so a failure leaves the view unchanged and shows no message.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PropDetailBean;

/**
 * 道具详情回调。
 */
class PropDetailCallback extends HttpCallback<PropDetailBean> {
    final GiftPresenter presenter;

    PropDetailCallback(GiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PropDetailBean propDetailBean) {
        presenter.view.showPropDetail(propDetailBean);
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
