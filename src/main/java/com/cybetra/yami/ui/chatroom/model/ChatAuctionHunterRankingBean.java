/*
 * Describes one entry of an auction ranking: the room it belongs to, a resource icon and days, a
 * gift icon, an amount, and two GiftUserBean profiles for the bidder and the auctor. It has one
 * getter and setter per field and no defaults, so every field is null until set.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.home.hotchat.giftuser.GiftUserBean;

public class ChatAuctionHunterRankingBean extends BaseBean {

    private String roomId;
    private String roomImg;
    private String roomName;
    private String resIcon;
    /**
     * bidder and auctor share the GiftUserBean type, so the compiler cannot catch them being set
     * the wrong way round.
     */
    private GiftUserBean bidder;
    private GiftUserBean auctor;
    private String giftIcon;
    /**
     * amount and resDays are strings, not numbers, so sorting or summing them needs parsing first.
     */
    private String amount;
    private String resDays;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomImg() {
        return roomImg;
    }

    public void setRoomImg(String roomImg) {
        this.roomImg = roomImg;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getResIcon() {
        return resIcon;
    }

    public void setResIcon(String resIcon) {
        this.resIcon = resIcon;
    }

    public GiftUserBean getBidder() {
        return bidder;
    }

    public void setBidder(GiftUserBean bidder) {
        this.bidder = bidder;
    }

    public GiftUserBean getAuctor() {
        return auctor;
    }

    public void setAuctor(GiftUserBean auctor) {
        this.auctor = auctor;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getResDays() {
        return resDays;
    }

    public void setResDays(String resDays) {
        this.resDays = resDays;
    }
}
