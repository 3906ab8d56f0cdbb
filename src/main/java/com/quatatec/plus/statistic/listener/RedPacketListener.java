package com.quatatec.plus.statistic.listener;

import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

/**
 * Des: 通信消息中的红包消息监听器
 */
public interface RedPacketListener {

    /**
     * remote message arrived
     * @param redPacketBean 红包实体
     */
    void onRedPacketReceived(MessageGiftRedPacketBean redPacketBean, long timeLeft);

    void onRedPacketText(String text);
}
