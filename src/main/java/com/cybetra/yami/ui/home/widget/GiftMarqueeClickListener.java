package com.cybetra.yami.ui.home.widget;

import android.view.View;

import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;

/**
 * A tap on the banner hands its message to the end listener, which opens the room.
 */
class GiftMarqueeClickListener implements View.OnClickListener {
    final GiftPmdBroadCastView view;
    final MessageGiftMarqueeBean messageBean;

    GiftMarqueeClickListener(GiftPmdBroadCastView view, MessageGiftMarqueeBean messageBean) {
        this.view = view;
        this.messageBean = messageBean;
    }

    @Override
    public void onClick(View v) {
        if (view.endListener != null) {
            view.endListener.onMessage(messageBean);
        }
    }
}
