/*
 * Marquee entity for a heart-fruit gift or exchange notice: gift name, receiver nickname, sender
 * name and avatar, a total count, a room id and a marquee type. Each field is private and has a
 * matching getter and setter.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 心动果跑马灯实体
 */
public class MessageXtgPmdNoticeBean extends BaseBean {

    /** 礼物名称及个数
     */
    private String giftName;

    /** 接收方昵称
     */
    private String receiveUserNickName;

    /** 兑换推送中的 发送者的名称
     */
    private String sendName;

    /** 送赠送者的头像
     */
    private String sendUserHead;

    /** 礼物个数
     */
    private long totalNum;
    private String roomId;

    /**
     * roomId is kept as a string, so room ids are compared as text and not as numbers.
     */
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /** 跑马灯类型
     */
    private int type;


    public String getGiftName() {
        return giftName;
    }

    public String getReceiveUserNickName() {
        return receiveUserNickName;
    }

    public String getSendName() {
        return sendName;
    }

    public String getSendUserHead() {
        return sendUserHead;
    }

    /**
     * totalNum is a long and reads as 0 when it was never set, while the string fields read as
     * null.
     */
    public long getTotalNum() {
        return totalNum;
    }

    /**
     * type reads as 0 when it was never set, so 0 cannot be told apart from a missing type.
     */
    public int getType() {
        return type;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setReceiveUserNickName(String receiveUserNickName) {
        this.receiveUserNickName = receiveUserNickName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSendUserHead(String sendUserHead) {
        this.sendUserHead = sendUserHead;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
