package com.cybetra.yami.ui.live.model;

/**
 * A party room on the hourly ranking: its picture, owner's head, name and gift value.
 */
public class HourRankVO {

    private String roomId;

    private String roomName;

    private String roomImgUrl;

    private String headUrl;

    private String roomGiftValue;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomImgUrl() {
        return roomImgUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getRoomGiftValue() {
        return roomGiftValue;
    }
}
