/*
 * Shows a room box gift from a successful response, after copying onto it the animation URL of the
 * gift that was chosen. Failures go to onError, which shows the message as a toast.
 */
package com.quatatec.plus.statistic.liveroom;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract2.GiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;

class RoomBoxGiftCallback2 extends HttpCallback<RoomBoxGiftBean> {
    final GiftPresenter2 presenter;
    final GiftListBean giftBean;

    RoomBoxGiftCallback2(GiftPresenter2 presenter, GiftListBean giftBean) {
        this.presenter = presenter;
        this.giftBean = giftBean;
    }
    @Override
    protected void onSuccess(RoomBoxGiftBean giftBean) {
        if (giftBean == null) {
            return;
        }

        // The parameter shadows the field, so this.giftBean is the chosen gift and giftBean is the
        // response. A null response has already returned before this line.
        giftBean.setAnimateUrl(this.giftBean.animateUrl);
        presenter.view.showRoomBoxGift(giftBean);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String code) {
        onError(code, 0);
    }

    @Override
    protected void onError(String message, int code) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onRelease() {
    }
}
