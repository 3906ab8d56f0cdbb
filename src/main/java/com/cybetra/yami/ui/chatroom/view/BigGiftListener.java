package com.cybetra.yami.ui.chatroom.view;

import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;

/**
 * A vehicle of RoomGiftSvgaView's car view has played: the next entry of the gift queue plays.
 */
class BigGiftListener implements VoiceGiftUtil.VoiceGiftListener {
    final RoomGiftSvgaView view;

    BigGiftListener(RoomGiftSvgaView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
        view.playNextCar();
    }
}
