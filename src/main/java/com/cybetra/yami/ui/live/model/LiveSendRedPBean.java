/*
 * Send result with a result code, a result message and a MessageGiftRedPacketBean payload.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

public class LiveSendRedPBean extends BaseBean {

    public int resultCode;
    /**
     * resultMsg is public but has no accessor, unlike resultCode and sendEnvelopeMsg, which have
     * both.
     */
    public String resultMsg;
    public MessageGiftRedPacketBean sendEnvelopeMsg;

    public int getResultCode() {
        return resultCode;
    }

    public MessageGiftRedPacketBean getSendEnvelopeMsg() {
        return sendEnvelopeMsg;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSendEnvelopeMsg(MessageGiftRedPacketBean sendEnvelopeMsg) {
        this.sendEnvelopeMsg = sendEnvelopeMsg;
    }
}
