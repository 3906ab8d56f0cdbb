/*
 * Holds a result code and two lists of red-packet messages, one for count-down packets and one for
 * command packets. Both lists can be reached through the getters and setters or through the public
 * fields directly, and the getters return the stored lists themselves.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

import java.util.List;

/**
 * 描述: 间隔获取单个红包的Bean
 */

public class WaitReceiveRedpInfoBean extends BaseBean {

    /**
     * resultCode : 200
     * envelopeCountDownList : [{"msgType":10172,"envelopeId":"48","envelopeName":"世界杯红包2"},{"msgType":10172,"envelopeId":"33","envelopeName":"直播间专属红包"}]
     * envelopeCommandList : [{"msgType":10172,"envelopeId":"56","envelopeName":"测试直播间红2"}]
     */

    public int resultCode;
    /**
     * Both lists are null until assigned, whether through a setter or the field, so check for null
     * before iterating.
     */
    public List<MessageGiftRedPacketBean> envelopeCountDownList;
    public List<MessageGiftRedPacketBean> envelopeCommandList;

    public List<MessageGiftRedPacketBean> getEnvelopeCommandList() {
        return envelopeCommandList;
    }

    public void setEnvelopeCommandList(List<MessageGiftRedPacketBean> envelopeCommandList) {
        this.envelopeCommandList = envelopeCommandList;
    }

    public List<MessageGiftRedPacketBean> getEnvelopeCountDownList() {
        return envelopeCountDownList;
    }

    public void setEnvelopeCountDownList(List<MessageGiftRedPacketBean> envelopeCountDownList) {
        this.envelopeCountDownList = envelopeCountDownList;
    }

}
