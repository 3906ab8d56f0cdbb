/*
 * Loads the gifts inside a box gift. Every returned item receives the animateUrl of the parent
 * GiftListBean passed at construction, and then the list is shown. A null or empty list shows
 * nothing, and an error is reported as a short toast.
 */
package com.quatatec.plus.statistic.liveroom;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;

import java.util.List;

/**
 * 盒子内礼物列表回调。
 *
 * <p>捕获父级 GiftListBean，使每个 RoomBoxGiftBean 使用它的动画资源。
 */
class RoomBoxGiftCallback extends HttpCallback<List<RoomBoxGiftBean>> {
    final GiftPresenter presenter;
    final GiftListBean giftBean;

    RoomBoxGiftCallback(GiftPresenter presenter, GiftListBean giftBean) {
        this.presenter = presenter;
        this.giftBean = giftBean;
    }

    @Override
    protected void onSuccess(List<RoomBoxGiftBean> roomBoxGiftBeans) {
        if (roomBoxGiftBeans != null && roomBoxGiftBeans.size() > 0) {
            for (int i = 0; i < roomBoxGiftBeans.size(); i++) {
                // Replaces whatever URL each item had, so every item in the box animates with the
                // parent's resource. giftBean must be non-null here.
                roomBoxGiftBeans.get(i).setAnimateUrl(giftBean.animateUrl);
            }
            presenter.view.showRoomBoxGifts(roomBoxGiftBeans);
        }
    }

    @Override
    protected void onError(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    protected void onFinish() {}

    @Override
    protected void onError(String s, int i) {}

    @Override
    public void onStart() {}
}
