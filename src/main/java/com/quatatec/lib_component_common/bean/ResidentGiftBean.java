/*
 * Stores, as plain strings, the details of one sent gift and of its sender, with a getter and
 * setter for each value. Setters keep whatever they are given, null included, and nothing is
 * checked or converted. Being Serializable, an instance can be passed whole wherever Java
 * serialization is used.
 */
package com.quatatec.lib_component_common.bean;

import java.io.Serializable;

/*赠送礼物bean*/
public class ResidentGiftBean implements Serializable {
    private String giftBaseNo;
    private String giftName;
    /**
     * The price is text, not a number, so any sum or comparison needs the caller to parse it
     * first.
     */
    private String giftPrice;
    private String headImgUrl;
    private String nickName;
    private String sendId;
    private String staticIcon;

    public String getGiftBaseNo() {
        return this.giftBaseNo;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getGiftPrice() {
        return this.giftPrice;
    }

    public String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getSendId() {
        return this.sendId;
    }

    public String getStaticIcon() {
        return this.staticIcon;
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

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setStaticIcon(String staticIcon) {
        this.staticIcon = staticIcon;
    }
}
