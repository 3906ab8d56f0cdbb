/*
 * Processes the result of sending a gift from a GiftPresenter2. A response carrying one of the
 * listed result codes produces only a toast. Any other code is treated as a sent gift: its message
 * object gets the width, height and show type of the chosen gift, and then the view is told.
 * Failures and network errors end in onError, which toasts the message text.
 */
package com.quatatec.plus.statistic.liveroom;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract2.GiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;

class GiftSendCallback2 extends HttpCallback<GiftSendBean> {
    final GiftPresenter2 presenter;
    final GiftListBean giftBean;

    GiftSendCallback2(GiftPresenter2 presenter, GiftListBean giftBean) {
        this.presenter = presenter;
        this.giftBean = giftBean;
    }
    @Override
    protected void onSuccess(GiftSendBean giftSendBean) {
        if (giftSendBean == null) {
            return;
        }

        // Codes 100 to 103, 201 and 202 show fixed texts, while 203 and 2401 show the server's
        // resultMsg; the view is not called for any of them.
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
        } else if (giftSendBean.resultCode == 2401) {
            ToastUtils.showShort(giftSendBean.resultMsg);
        } else {
            // Every other code, for example 0, reaches here and requires giftMsgVO to be non-null.
            giftSendBean.giftMsgVO.setWidth(giftBean.width);
            giftSendBean.giftMsgVO.setHeight(giftBean.height);
            giftSendBean.giftMsgVO.setShowType(giftBean.showType);
            presenter.view.onGiftSent(giftSendBean);
        }
    }

    @Override
    protected void onFailure(String code) {
        onError(code, 0);
    }

    @Override
    protected void onFinish() {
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
        onFailure(message);
    }

    @Override
    public void onRelease() {
    }
}
