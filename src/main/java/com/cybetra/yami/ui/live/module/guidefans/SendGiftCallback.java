/*
 * Implemented by GuideFansPresenter, where onSendGift starts the guidance gift request; the
 * dialog's send button calls it.
 */
package com.cybetra.yami.ui.live.module.guidefans;

/**
 * 送出引导粉丝礼物回调
 */
public interface SendGiftCallback {
    void onSendGift();
}
