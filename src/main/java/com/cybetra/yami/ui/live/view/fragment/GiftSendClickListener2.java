/*
 * Handles the send button in the chat-room gift panel. It drops very quick repeat taps, closes an
 * open count picker, plays the press animation unless one is running, and sends the gift with the
 * next index.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

/**
 * 发送礼物监听 (聊天室版本)
 */
class GiftSendClickListener2 implements View.OnClickListener {
    private final ChatRoomGiftPluginFragment f;/**
     *
     * @param f ChatRoomGiftPluginFragment 的 f 字段
     */
    GiftSendClickListener2(ChatRoomGiftPluginFragment f) {
        this.f = f;
    }

    /**
     * 监听
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        if (CommonUtils.isVeryQuickTap()) {
            return;
        }

        if (f.cllayout.getVisibility() == View.VISIBLE) {
            if (!f.isAnimatingOut) {
                f.dismissWithAnimation();
            }
        }

        //标识礼物点击
        f.giftClickCount++;

        //动画
        if (f.progressAnimator == null) {
            // Both branches start the press animation. It is skipped only while an existing
            // animator is running, so repeated sends do not restart it.
            f.playPressAnimation(f.mCnpGiftSend);
        } else if (!f.progressAnimator.isRunning()) {
            f.playPressAnimation(f.mCnpGiftSend);
        }

        f.propIndex++;
        f.sendGift("" + f.propIndex);
    }
}
