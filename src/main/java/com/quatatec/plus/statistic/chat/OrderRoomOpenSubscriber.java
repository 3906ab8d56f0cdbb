/*
 * Enables or disables the order view from the grab-hall open flag. Any failure disables it, so the
 * view stays disabled until a later success.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.OrderRoomOpen;

class OrderRoomOpenSubscriber extends HttpCallback<OrderRoomOpen> {
    final OrderPresenter page;

    OrderRoomOpenSubscriber(OrderPresenter page) {
        this.page = page;
    }

    @Override
    public void onNext(OrderRoomOpen data) {
        super.onNext(data);
        page.view.hideLoading();

        page.view.setEnabled(data.grabHallOpen);
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        super.onFailure(errorMsg, errorCode);
        page.view.setEnabled(false);
    }
}
