package com.cybetra.yami.ui.chatroom.view;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.ViewAnimations;

/**
 * The head of RoomGiftSvgaView's giftQueue is the gift playing. When it starts, a box gift also
 * flies its icon into mIvBoxGift; when it ends, onSvgaEnd plays the next, on the main thread.
 */
class GiftAnimationListener implements VoiceGiftUtil.VoiceGiftListener {
    final RoomGiftSvgaView view;

    GiftAnimationListener(RoomGiftSvgaView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart() {
        if (view.giftQueue != null && !view.giftQueue.isEmpty()) {
            MessageGiftAnimationBean head = view.giftQueue.getFirst();
            if (head.isBoxGift) {
                ViewAnimations.playGiftAnimation(view.mIvBoxGift, head.getGiftIcon());
            }
        }
    }

    @Override
    public void onAnimationEnd() {
        if (view.isMainThread()) {
            view.onSvgaEnd();
        } else {
            view.handler.sendEmptyMessage(MainThreadHandler.MSG_SVGA_END);
        }
    }
}
