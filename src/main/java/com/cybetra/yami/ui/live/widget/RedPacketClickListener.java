package com.cybetra.yami.ui.live.widget;

import android.view.View;

import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

/**
 * A tap on the red-packet icon hands the packet now shown (the head of the countdown list) to the
 * room, with the view's current time, against which the room's dialog counts down to the start.
 */
class RedPacketClickListener implements View.OnClickListener {
    final RedPackageView view;

    RedPacketClickListener(RedPackageView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.grabListener == null || view.redPackets == null || view.redPackets.isEmpty()) {
            return;
        }
        MessageGiftRedPacketBean packet = view.redPackets.get(0);
        view.grabListener.onRedPacketReceived(packet, view.currentTime);
    }
}
