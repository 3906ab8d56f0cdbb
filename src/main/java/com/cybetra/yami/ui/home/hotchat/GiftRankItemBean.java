/*
 * One gift record read back from the gift ranking data, exposed through getters only. Nothing in
 * the class sets its fields, so they hold whatever is written into them from outside; being
 * Serializable, records can travel in a Bundle or Intent extra.
 */
package com.cybetra.yami.ui.home.hotchat;

import java.io.Serializable;

/**
 * One gift record of the gift ranking: sender, receiver, gift and the room it was sent in.
 */
public class GiftRankItemBean implements Serializable {
    private String id;
    private String sendId;
    private String sendNickName;
    private String sendHeadPortraitUrl;
    /**
     * Boxed, so it is null when no value was given, unlike the primitive fields.
     */
    private Integer senderMysteryStatus;
    private String receiveId;
    private String receiveNickName;
    private String receiveHeadPortraitUrl;
    private String giftName;
    private String giftStaticIcon;
    /**
     * A primitive, so a missing count reads as 0.
     */
    private int giftNum;
    private String decorate;
    /**
     * Null, false and true are three distinct states for callers to check.
     */
    private Boolean ghost;
    /**
     * The units of this time are not fixed by the class.
     */
    private long sendTime;
    private String roomNo;
    private String roomType;
    /**
     * Boxed like the mystery status, so it can be null.
     */
    private Integer gameType;

    public String getId() {
        return id;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public String getSendHeadPortraitUrl() {
        return sendHeadPortraitUrl;
    }

    public Integer getSenderMysteryStatus() {
        return senderMysteryStatus;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveNickName() {
        return receiveNickName;
    }

    public String getReceiveHeadPortraitUrl() {
        return receiveHeadPortraitUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftStaticIcon() {
        return giftStaticIcon;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getDecorate() {
        return decorate;
    }

    public Boolean getGhost() {
        return ghost;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getRoomType() {
        return roomType;
    }

    public Integer getGameType() {
        return gameType;
    }
}
