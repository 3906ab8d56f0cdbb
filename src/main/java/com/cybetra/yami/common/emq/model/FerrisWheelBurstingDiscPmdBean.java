/*
 * Carries the content of a ferris wheel big burst marquee notice: gift name, room type and title
 * name, wheel type and type name, three notice strings, and two int fields.
 * FerrisWheelBurstingDiscPmdMQBean holds one as its content. Its fields match those of
 * FerrisWheelGiftPmdBean except that it has roomTitleName and messageType where that class has
 * nickName.
 */
package com.cybetra.yami.common.emq.model;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * @describe 摩天轮大爆盘 content
 **/

public class FerrisWheelBurstingDiscPmdBean extends BaseBean {

    /**
     * An int that no setter has written reads as 0, so a minLevel of 0 cannot be told apart from a
     * value that was never set.
     */
    private int minLevel;
    private String roomType;
    private String noticeC;
    private String ferrisWheelType;
    private String noticeB;
    private String noticeA;
    private String roomTitleName;
    private String giftName;
    /**
     * Like minLevel, messageType is 0 when unset, and its getter returns the raw int with no range
     * check.
     */
    private int messageType;
    private String ferrisWheelTypeName;

    public String getFerrisWheelType() {
        return ferrisWheelType;
    }

    public String getFerrisWheelTypeName() {
        return ferrisWheelTypeName;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public String getNoticeA() {
        return noticeA;
    }

    public String getNoticeB() {
        return noticeB;
    }

    public String getNoticeC() {
        return noticeC;
    }

    public String getRoomTitleName() {
        return roomTitleName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setFerrisWheelType(String ferrisWheelType) {
        this.ferrisWheelType = ferrisWheelType;
    }

    public void setFerrisWheelTypeName(String ferrisWheelTypeName) {
        this.ferrisWheelTypeName = ferrisWheelTypeName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public void setNoticeA(String noticeA) {
        this.noticeA = noticeA;
    }

    public void setNoticeB(String noticeB) {
        this.noticeB = noticeB;
    }

    public void setNoticeC(String noticeC) {
        this.noticeC = noticeC;
    }

    public void setRoomTitleName(String roomTitleName) {
        this.roomTitleName = roomTitleName;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
