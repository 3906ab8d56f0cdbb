/*
 * Holds one auction's settings and current state as plain data. Most values sit in private fields
 * behind one-line getters and setters, which store and return them unchanged with no validation or
 * conversion. Two fields, giftBase and rankThreshold, are public and have no accessors, so callers
 * read and write them directly. Money-like values such as amount and giftPrice stay strings, and
 * nothing here parses them.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.GiftListBean;

public class AuctionSettingBean extends BaseBean {
    private String amount;
    private String assembleNo;
    /**
     * This is a boxed Integer, unlike the other int fields, so it starts as null and can be set
     * back to null; unboxing it to int while it is null throws a NullPointerException.
     */
    private Integer auctionState;
    /**
     * Primitive ints here, such as auctorSex, resDay, resId, roundId, state and timestamp, default
     * to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int auctorAge;
    private String auctorHeadFrameUrl;
    private String auctorHeadPortraitUrl;
    private String auctorId;
    private String auctorNickName;
    private int auctorSex;
    private String auctorUid;
    private String bidderHeadPortraitUrl;
    private String bidderId;
    private String bidderNickName;
    private String categoryNo;
    /**
     * This field starts null, and nothing here keeps it in step with giftBaseNo, giftName or
     * giftPrice.
     */
    public GiftListBean giftBase;
    private String giftBaseNo;
    private String giftName;
    private String giftPrice;
    /**
     * It defaults to 0 when never assigned.
     */
    public int rankThreshold;
    private int resDay;
    private String resIcon;
    private int resId;
    private String resName;
    private int roundId;
    private int state;
    private String staticIcon;
    /**
     * This is a 32-bit int, so a long value must be cast down before setTimestamp accepts it.
     */
    private int timestamp;

    /**
     * Returns the raw string as set, or null if it was never set; callers doing arithmetic must
     * parse it themselves.
     */
    public String getAmount() {
        return this.amount;
    }

    public String getAssembleNo() {
        return this.assembleNo;
    }

    /**
     * May return null, so check it before unboxing.
     */
    public Integer getAuctionState() {
        return this.auctionState;
    }

    public int getAuctorAge() {
        return this.auctorAge;
    }

    public String getAuctorHeadFrameUrl() {
        return this.auctorHeadFrameUrl;
    }

    public String getAuctorHeadPortraitUrl() {
        return this.auctorHeadPortraitUrl;
    }

    public String getAuctorId() {
        return this.auctorId;
    }

    public String getAuctorNickName() {
        return this.auctorNickName;
    }

    public int getAuctorSex() {
        return this.auctorSex;
    }

    public String getAuctorUid() {
        return this.auctorUid;
    }

    public String getBidderHeadPortraitUrl() {
        return this.bidderHeadPortraitUrl;
    }

    public String getBidderId() {
        return this.bidderId;
    }

    public String getBidderNickName() {
        return this.bidderNickName;
    }

    public String getCategoryNo() {
        return this.categoryNo;
    }

    public String getGiftBaseNo() {
        return this.giftBaseNo;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getGiftPrice() {
        return this.giftPrice;
    }

    public int getResDay() {
        return this.resDay;
    }

    public String getResIcon() {
        return this.resIcon;
    }

    public int getResId() {
        return this.resId;
    }

    public String getResName() {
        return this.resName;
    }

    public int getRoundId() {
        return this.roundId;
    }

    public int getState() {
        return this.state;
    }

    public String getStaticIcon() {
        return this.staticIcon;
    }

    public int getTimestamp() {
        return this.timestamp;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssembleNo(String assembleNo) {
        this.assembleNo = assembleNo;
    }

    /**
     * Accepts null, which puts the state back to unset.
     */
    public void setAuctionState(Integer auctionState) {
        this.auctionState = auctionState;
    }

    public void setAuctorAge(int auctorAge) {
        this.auctorAge = auctorAge;
    }

    public void setAuctorHeadFrameUrl(String auctorHeadFrameUrl) {
        this.auctorHeadFrameUrl = auctorHeadFrameUrl;
    }

    public void setAuctorHeadPortraitUrl(String auctorHeadPortraitUrl) {
        this.auctorHeadPortraitUrl = auctorHeadPortraitUrl;
    }

    public void setAuctorId(String auctorId) {
        this.auctorId = auctorId;
    }

    public void setAuctorNickName(String auctorNickName) {
        this.auctorNickName = auctorNickName;
    }

    public void setAuctorSex(int auctorSex) {
        this.auctorSex = auctorSex;
    }

    public void setAuctorUid(String auctorUid) {
        this.auctorUid = auctorUid;
    }

    public void setBidderHeadPortraitUrl(String bidderHeadPortraitUrl) {
        this.bidderHeadPortraitUrl = bidderHeadPortraitUrl;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public void setBidderNickName(String bidderNickName) {
        this.bidderNickName = bidderNickName;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public void setGiftBaseNo(String giftBaseNo) {
        this.giftBaseNo = giftBaseNo;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setResDay(int resDay) {
        this.resDay = resDay;
    }

    public void setResIcon(String resIcon) {
        this.resIcon = resIcon;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    /**
     * Any int is accepted, and no check ties it to auctionState; the two are stored independently.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setStaticIcon(String staticIcon) {
        this.staticIcon = staticIcon;
    }

    /**
     * Overwrites the previous value without checking that it increases or is non-negative.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
