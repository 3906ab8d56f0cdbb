/*
 * Processes the result of sending a gift to a given room from a GiftPresenter2. It mirrors the
 * plain gift send path, but the view receives the room id along with the sent gift, and the second
 * code that shows the server's own text is 2501 rather than 2401. A failed or network-failed
 * request shows one fixed failure toast instead of the failure text.
 */
package com.quatatec.plus.statistic.liveroom;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract2.GiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;

class GiftSendWithRoomCallback extends HttpCallback<GiftSendBean> {
    final GiftPresenter2 presenter;
    final GiftListBean giftBean;
    final String roomId;

    GiftSendWithRoomCallback(GiftPresenter2 presenter, GiftListBean giftBean, String roomId) {
        this.presenter = presenter;
        this.giftBean = giftBean;
        this.roomId = roomId;
    }
    @Override
    protected void onSuccess(GiftSendBean giftSendBean) {
        if (giftSendBean == null) {
            return;
        }

        // Codes 100 to 103, 201 and 202 map to fixed toast texts, while 203 and 2501 show
        // resultMsg. Each of them ends here without the view being told, so the gift is not shown.
        if (giftSendBean.resultCode == 100) {
            ToastUtils.showShort("发生运行时异常");
        } else if (giftSendBean.resultCode == 101) {
            ToastUtils.showShort("请求频繁请稍后重试");
        } else if (giftSendBean.resultCode == 102) {
            ToastUtils.showShort("数据异常（参数配置异常）");
        } else if (giftSendBean.resultCode == 103) {
            ToastUtils.showShort("参数错误");
        } else if (giftSendBean.resultCode == 201) {
            ToastUtils.showShort("红包已领完，不能领取");
        } else if (giftSendBean.resultCode == 202) {
            ToastUtils.showShort("账户不存在");
        } else if (giftSendBean.resultCode == 203) {
            ToastUtils.showShort(giftSendBean.resultMsg);
        } else if (giftSendBean.resultCode == 2501) {
            ToastUtils.showShort(giftSendBean.resultMsg);
        } else {
            // giftMsgVO must be non-null here. Failures and errors show a toast.
            giftSendBean.giftMsgVO.setWidth(giftBean.width);
            giftSendBean.giftMsgVO.setHeight(giftBean.height);
            giftSendBean.giftMsgVO.setShowType(giftBean.showType);
            presenter.view.onGiftSentMessage(giftSendBean,roomId);
        }
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String code) {
        ToastUtils.showShort("礼物发送失败，请稍后重试");
    }

    @Override
    protected void onError(String message, int code) {
        ToastUtils.showShort(message);
    }

    /**
     * Network errors take the failure path.
     */
    @Override
    protected void onNetworkError(String message) {
        // The network error message is dropped, because onFailure ignores its argument and shows
        // its fixed text.
        onFailure(message);
    }

    @Override
    public void onRelease() {
    }
}
