package com.cybetra.yami.ui.live.view.activity;

import com.cybetra.yami.common.utils.KeyboardUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.quatatec.plus.statistic.listener.RedPacketListener;

/**
 * The red packets of the anchor's room: a command packet's text is sent, a tapped packet opened.
 */
class LiveRedPackageListener implements RedPacketListener {
    final LiveActivity activity;

    LiveRedPackageListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRedPacketText(String text) {
        KeyboardUtils.hideSoftKeyboard(activity);
        activity.presenter.showCommandRedPacketDialog(activity.roomId, text);
    }

    @Override
    public void onRedPacketReceived(MessageGiftRedPacketBean bean, long timeLeft) {
        bean.roomId = activity.roomId;
        activity.presenter.showRedPacketDialog(bean, timeLeft);
    }
}
