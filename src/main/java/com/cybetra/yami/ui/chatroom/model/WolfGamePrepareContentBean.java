/*
 * Holds one player's data for a wolf game prepare step: player and room ids, nickname, avatar and
 * frame URLs, seat number, sex, state, event code and timestamp. Each value sits in a private
 * field with a plain getter and setter. WolfGamePrepareMQBean wraps one of these as its content.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class WolfGamePrepareContentBean extends BaseBean {
    private String customerId;//	玩家uid
    private int event;
    private String headFrameUrl;//	当前玩家正在使用的头像框
    private String headPortraitUrl;//	当前玩家的头像
    private String nickName;//	用户昵称
    private String roomId;//	房间id
    /**
     * seatNum, sex, state and event are primitive ints, so an instance that never received them
     * reads 0 for each; code that treats 0 as a real seat or state can't tell it from unset.
     */
    private int seatNum;//	系统分配的位置坐标
    private int sex;//	性别
    private int state;//	状态
    private long timestamp;//	时间戳

    public String getCustomerId() {
        return customerId;
    }

    public int getEvent() {
        return event;
    }

    public String getHeadFrameUrl() {
        return headFrameUrl;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setHeadFrameUrl(String headFrameUrl) {
        this.headFrameUrl = headFrameUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
