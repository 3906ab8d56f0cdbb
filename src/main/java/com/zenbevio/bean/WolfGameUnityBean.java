/*
 * Holds one gift or message record on top of the shared BaseUnityBean fields: sender name and
 * avatar URL, receiver name, gift name, count and price, static image and animation URLs, text
 * content, and two int codes, msgType and msgClass. Every field is private and exposed through a
 * plain getter and setter pair with no validation, so whatever value is set is returned unchanged.
 * String fields start null and int fields start at zero.
 */
package com.zenbevio.bean;

public class WolfGameUnityBean extends BaseUnityBean{//送礼物接收

    private String headUrl;
    private String fromName;
    private String phizUrl;//表情动画
    /**
     * Zero until set. The setter accepts any int, including zero and negative numbers.
     */
    private int giftCount;
    private String giftStaticUrl;
    /**
     * Its own field, separate from the msgType in AttentionBean. No codes for it are defined in
     * this class.
     */
    private int msgType;
    private String giftName;
    /**
     * Stored as a string, so callers must parse it before doing arithmetic with it.
     */
    private String giftPrice;
    private String content;
    private String receiveName;
    /**
     * A plain int code with no values defined here. It is zero until setMsgClass is called.
     */
    private int msgClass;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftStaticUrl() {
        return giftStaticUrl;
    }

    public void setGiftStaticUrl(String giftStaticUrl) {
        this.giftStaticUrl = giftStaticUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public int getMsgClass() {
        return msgClass;
    }

    public void setMsgClass(int msgClass) {
        this.msgClass = msgClass;
    }

    public String getPhizUrl() {
        return phizUrl;
    }

    public void setPhizUrl(String phizUrl) {
        this.phizUrl = phizUrl;
    }
}
