package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.GiftContract;
import com.cybetra.yami.ui.live.model.GiftSendBean;

/**
 * Hands the reply of a sent bag prop to the gift view; failures as in GiftSendCallback2.
 */
class PropGiftSendCallback extends GiftSendCallback2 {

    PropGiftSendCallback(GiftPresenter2 presenter) {
        super(presenter, null);
    }

    @Override
    protected void onSuccess(GiftSendBean giftSendBean) {
        if (giftSendBean != null) {
            presenter.view.onGiftSent(giftSendBean);
        }
    }
}
