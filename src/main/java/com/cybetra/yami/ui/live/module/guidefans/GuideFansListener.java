/*
 * Results the guide-fans flow reports back: the user can take the first recharge offer, or the
 * guidance gift was sent, with its result and hit position.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import com.cybetra.yami.ui.live.model.GiftSendBean;

/**
 * 引导粉丝结果回调
 */
public interface GuideFansListener {
    void onFirstRechargeClick();
    void onGiftSendSuccess(GiftSendBean giftSendBean,int hitPosition);
}
