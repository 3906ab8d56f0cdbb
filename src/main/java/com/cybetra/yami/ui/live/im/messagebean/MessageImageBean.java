/*
 * Wraps an image chat message: the image entity plus its direction, send and receive status,
 * receive time and sender id. All fields are private with plain getters and setters.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.garrolia.pick.im.model.MsgImageEntity;
import com.quatatec.lib_component_common.im.BaseBean;

public class MessageImageBean extends BaseBean {

    /**
     * direction and the two status fields are plain ints with no meanings defined in this class.
     * An absent value reads as 0.
     */
    private int direction;
    private MsgImageEntity msgContent;
    private int receiveStatus;
    /**
     * An int, unlike the long timestamps in the other beans here.
     */
    private int receiveTime;
    private int sendStatus;
    private String senderId;

    public int getDirection() {
        return direction;
    }

    public MsgImageEntity getMsgContent() {
        return msgContent;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public int getReceiveTime() {
        return receiveTime;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setMsgContent(MsgImageEntity msgContent) {
        this.msgContent = msgContent;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReceiveTime(int receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}
