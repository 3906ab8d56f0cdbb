/*
 * Carries one gift notice decoded from JSON: the notice kind, the sender and receiver names, and
 * the gift's icon, name and count. Every field is a String with a plain getter and setter, and
 * nothing is validated or derived.
 */
package com.garrolia.pick.im.model;

import java.io.Serializable;

/**
 * 跟护灯消息体 JSON数据
 *  "bizType": 通知类型
 *  "sendUserName": 送礼人的名字
 *  "targetUserName": 收礼人名字
 *  "giftIcon": 礼物图标
 *  "giftName": 礼物名字
 *  "giftNum": 礼物数量
 */
public class FollowLightMessageBean implements Serializable {
    private String bizType;
    private String sendUserName;
    private String targetUserName;
    private String giftIcon;
    private String giftName;
    /**
     * The count is kept as text, so callers that need a number must parse it themselves and handle
     * a null or non-numeric value.
     */
    private String giftNum;

    public String getBizType() {
        return bizType;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }
}
