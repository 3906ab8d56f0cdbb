/*
 * Holds one contributor's entry in a contribution ranking: identity, display images, room, level,
 * noble icon and a long score, each behind a plain getter and setter.
 * PartyPkInfoBean.PartyMessageInfo keeps lists of these for the left and right rooms of a PK.
 */
package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

/**
 * 贡献榜
 */
public class MvpBean implements Serializable {

    private String customerId;
    private String nickName;
    private String uid;
    private String headUrl;
    private String customerFrame;

    private String roomId;

    /**
     * Level is text here, so ordering by level needs parsing first; as strings, "10" sorts before
     * "9".
     */
    private String customerLevel;
    private String nobleIcon;


    /**
     * A long, so values above Integer.MAX_VALUE (2147483647) fit; it is 0 when never set.
     */
    private long score;


    public String getCustomerFrame() {
        return customerFrame;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNobleIcon() {
        return nobleIcon;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public void setCustomerFrame(String customerFrame) {
        this.customerFrame = customerFrame;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNobleIcon(String nobleIcon) {
        this.nobleIcon = nobleIcon;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
