/*
 * Handles the lucky-gift reply for a RoomPresenter request and keeps the request's count, so the
 * view can match each outcome to the amount asked for.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.FlowerLuckyGiftBean;

class LuckyGiftCallback extends HttpCallback<FlowerLuckyGiftBean> {
    final RoomPresenter presenter;
    final int count;
    LuckyGiftCallback(RoomPresenter presenter, int count) {
        this.presenter = presenter;
        this.count = count;
    }
    @Override
    protected void onEnd() {
        // Refreshes the view in onEnd, apart from the success and failure handlers.
        presenter.view.onRefreshed();
    }

    @Override
    protected void onSuccess(FlowerLuckyGiftBean bean) {
        presenter.view.onLuckyGift(bean, count);
    }

    @Override
    protected void onFailure(String message, int code) {
        // Shows the server message as a toast, then gives the view the failure code together with
        // the original count.
        ToastUtils.show(message);
        presenter.view.onRangeChanged(code, count);
    }
}
