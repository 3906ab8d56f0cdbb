/*
 * Holds one gift headline as a value that is set once through the constructor and then only read
 * through getters. Java serialization needs every field to be serializable as well; here they are
 * Strings, an int and a Boolean.
 */
package com.cybetra.yami.ui.home.hotchat;

import java.io.Serializable;

/**
 * The tycoon headline: who sent which gift to whom.
 */
public class RicheHeadLineBean implements Serializable {
    private String sendCustomerId;
    private String sendNickName;
    private String sendHeadPortraitUrl;
    private String receiveCustomerId;
    private String receiveNickName;
    private String receiveHeadPortraitUrl;
    private String giftName;
    private int giftNum;
    /**
     * A boxed Boolean, so it may be null when the caller passes none.
     */
    private Boolean ghost;
    private String decorate;

    /**
     * Seven of the parameters are Strings in a fixed order: sender id, nick and avatar, then
     * receiver id, nick and avatar, then gift name. The compiler cannot catch two of them swapped.
     */
    public RicheHeadLineBean(String sendCustomerId, String sendNickName, String sendHeadPortraitUrl, String receiveCustomerId,
                             String receiveNickName, String receiveHeadPortraitUrl, String giftName, int giftNum,
                             Boolean ghost, String decorate) {
        this.sendCustomerId = sendCustomerId;
        this.sendNickName = sendNickName;
        this.sendHeadPortraitUrl = sendHeadPortraitUrl;
        this.receiveCustomerId = receiveCustomerId;
        this.receiveNickName = receiveNickName;
        this.receiveHeadPortraitUrl = receiveHeadPortraitUrl;
        this.giftName = giftName;
        this.giftNum = giftNum;
        this.ghost = ghost;
        this.decorate = decorate;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public String getSendHeadPortraitUrl() {
        return sendHeadPortraitUrl;
    }

    public String getReceiveNickName() {
        return receiveNickName;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    /**
     * May return null, and unboxing that into a boolean throws a NullPointerException.
     */
    public Boolean getGhost() {
        return ghost;
    }

    public String getDecorate() {
        return decorate;
    }
}
