/*
 * Message payload whose fields are private behind plain getters and setters, except awardType,
 * which is public and has no accessors. Nothing is checked or derived: each setter stores its
 * argument and each getter returns it.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageWishBean extends BaseBean {

    /**
     * The award-prefixed fields mirror this one and giftName and giftStaticIcon (base number, name
     * and static icon), giving each side its own copy of these values.
     */
    private String giftBaseNo;
    private int wishType;
    /**
     * Boxed Long, like finishCustomerId and consumeAmount, so it can be null when absent. Unboxing
     * a null result throws NullPointerException.
     */
    private Long customerId;
    private String nickName;
    private String objectName;
    private int giftCount;
    private Long consumeAmount;
    private String awardGiftBaseNo;
    private int awardCount;
    private int awardAddState;
    /**
     * The only public field, so callers read and write it directly. It is a String although the
     * other type-like fields are ints.
     */
    public String awardType;//1 鱼翅   2 装扮   3 礼物
    private int dressType;
    private Long finishCustomerId;
    /**
     * Declared int here, while MessageJourneyGamePrizeNoticeBean stores its roomType as a String.
     */
    private int roomType;
    /**
     * Primitive int, so an absent id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    private String awardGiftStaticIcon;
    private String awardGiftName;
    private String giftName;
    private String giftStaticIcon;

    public int getAwardAddState() {
        return awardAddState;
    }

    public int getAwardCount() {
        return awardCount;
    }

    public String getAwardGiftBaseNo() {
        return awardGiftBaseNo;
    }

    public String getAwardGiftName() {
        return awardGiftName;
    }

    public String getAwardGiftStaticIcon() {
        return awardGiftStaticIcon;
    }

    public Long getConsumeAmount() {
        return consumeAmount;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public int getDressType() {
        return dressType;
    }

    public Long getFinishCustomerId() {
        return finishCustomerId;
    }

    public String getGiftBaseNo() {
        return giftBaseNo;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftStaticIcon() {
        return giftStaticIcon;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getObjectName() {
        return objectName;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getWishType() {
        return wishType;
    }

    public void setAwardAddState(int awardAddState) {
        this.awardAddState = awardAddState;
    }

    public void setAwardCount(int awardCount) {
        this.awardCount = awardCount;
    }

    public void setAwardGiftBaseNo(String awardGiftBaseNo) {
        this.awardGiftBaseNo = awardGiftBaseNo;
    }

    public void setAwardGiftName(String awardGiftName) {
        this.awardGiftName = awardGiftName;
    }

    public void setAwardGiftStaticIcon(String awardGiftStaticIcon) {
        this.awardGiftStaticIcon = awardGiftStaticIcon;
    }

    public void setConsumeAmount(Long consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setDressType(int dressType) {
        this.dressType = dressType;
    }

    public void setFinishCustomerId(Long finishCustomerId) {
        this.finishCustomerId = finishCustomerId;
    }

    public void setGiftBaseNo(String giftBaseNo) {
        this.giftBaseNo = giftBaseNo;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftStaticIcon(String giftStaticIcon) {
        this.giftStaticIcon = giftStaticIcon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setWishType(int wishType) {
        this.wishType = wishType;
    }
}
