package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.listener.RedPacketListener;
import com.cybetra.yami.common.utils.KeyboardUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

/**
 * The red packets of the video room: a command packet's text opens its dialog, a tapped packet is
 * opened, as in the anchor room.
 */
class LivingRedPacketListener implements RedPacketListener {

    final VideoLivingFragment fragment;

    LivingRedPacketListener(VideoLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRedPacketText(String text) {
        KeyboardUtils.hideSoftKeyboard(fragment.getActivity());
        fragment.presenter.showCommandRedPacketDialog(fragment.roomId, text);
    }

    @Override
    public void onRedPacketReceived(MessageGiftRedPacketBean bean, long timeLeft) {
        bean.roomId = fragment.roomId;
        fragment.presenter.showRedPacketDialog(bean, timeLeft);
    }
}
