/*
 * Carries the content of a ferris wheel gift marquee notice: the sender's nickname, the gift name,
 * room type, wheel type and type name, three notice strings and a minimum level.
 * FerrisWheelGiftPmdMQBean holds one as its content. The accessors only copy fields in and out.
 */
package com.cybetra.yami.common.emq.model;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 摩天轮送礼 content
 *
 */

public class FerrisWheelGiftPmdBean extends BaseBean {

    /**
     * minLevel is the only int field and is 0 when unset, while the eight string fields are null
     * until set.
     */
    private int minLevel;
    private String roomType;
    private String noticeC;
    private String ferrisWheelType;
    private String noticeB;
    private String noticeA;
    /**
     * nickName stands where FerrisWheelBurstingDiscPmdBean has roomTitleName and messageType, so
     * code that handles both types must treat these fields apart.
     */
    private String nickName;
    private String giftName;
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

    public int getMinLevel() {
        return minLevel;
    }

    public String getNickName() {
        return nickName;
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

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
