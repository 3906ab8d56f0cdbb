package com.quatatec.plus.statistic.liveroom;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract2.GiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftSendBean;

/**
 * Hands the reply of a sent bag prop to the gift view; a failure shows its message.
 */
class PropGiftSendCallback extends HttpCallback<GiftSendBean> {
    final GiftPresenter2 presenter;

    PropGiftSendCallback(GiftPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(GiftSendBean giftSendBean) {
        if (giftSendBean != null) {
            ((GiftContract.GiftView) presenter.view).onGiftSent(giftSendBean);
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

    @Override
    public void onRelease() {
    }
}
