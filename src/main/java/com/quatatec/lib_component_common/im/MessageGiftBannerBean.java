/*
 * Holds one gift banner: banner URL and message id, gift icon, name and count, sender and receiver
 * nicknames and heads, total amount, combo count, timestamp, keep time and noble rank data, in
 * public fields with plain accessors. ChatRoomMessageGiftBean accepts it through setBannerMsgVO
 * only when its type is non-zero and copies it with this class's clone.
 */
package com.quatatec.lib_component_common.im;

/**
 * @Description: 横幅
 */
public class MessageGiftBannerBean extends BaseBean implements Cloneable {
    public String bannerUrl;// 服务器返回的横幅地址

    public String giftIcon; // 礼物图标
    /**
     * Integer, not int, so it is null when absent; it has no accessor and is read or written only
     * as a public field.
     */
    public Integer mysteryStatus;

    public String giftName; //礼物名称


    public String bannerMsgNo; // 横幅消息id

    public String receiveUserNickName; //接受者昵称

    public String sendUserNickName;//发送者昵称

    public String receiveUserHead;//接收者头像
    public String sendUserHead; //发送者头像

    public double totalAmounts;//总金额

    /**
     * bannerCount and giftNum are separate counts, one for banner combo repeats and the other for
     * gifts in the send; neither is derived from the other here.
     */
    public int bannerCount;//横幅连击次数

    public long timeStamp;//时间

    public int giftNum; //礼物数量

    public String nobleIcon;  // 爵位的图标

    public String nobleName; // 爵位名称

    public int nobleLevel;  // 爵位等级

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getBannerMsgNo() {
        return bannerMsgNo;
    }

    public String getReceiveUserHead() {
        return receiveUserHead;
    }

    public String getReceiveUserNickName() {
        return receiveUserNickName;
    }

    public String getSendUserHead() {
        return sendUserHead;
    }

    public String getSendUserNickName() {
        return sendUserNickName;
    }

    public void setBannerMsgNo(String bannerMsgNo) {
        this.bannerMsgNo = bannerMsgNo;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setReceiveUserHead(String receiveUserHead) {
        this.receiveUserHead = receiveUserHead;
    }

    public void setReceiveUserNickName(String receiveUserNickName) {
        this.receiveUserNickName = receiveUserNickName;
    }

    public void setSendUserHead(String sendUserHead) {
        this.sendUserHead = sendUserHead;
    }

    public void setSendUserNickName(String sendUserNickName) {
        this.sendUserNickName = sendUserNickName;
    }

    public double getTotalAmounts() {
        return totalAmounts;
    }

    public void setTotalAmounts(double totalAmounts) {
        this.totalAmounts = totalAmounts;
    }

    public int getBannerCount() {
        return bannerCount;
    }

    public void setBannerCount(int bannerCount) {
        this.bannerCount = bannerCount;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }


    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The getter sits above the field it reads; bannerKeepTime is public, starts at 0, and has no
     * unit stated in this class.
     */
    public int getBannerKeepTime() {
        return bannerKeepTime;
    }

    public int bannerKeepTime;


    public void setBannerKeepTime(int bannerKeepTime) {
        this.bannerKeepTime = bannerKeepTime;
    }

    /**
     * Every field declared here is a primitive, a String or an Integer, so the shallow field copy
     * from super.clone leaves the copy independent for them; on CloneNotSupportedException the
     * trace is printed and null is returned.
     */
    @Override
    public MessageGiftBannerBean clone() {
        MessageGiftBannerBean cloneString = null;
        try {
            cloneString = (MessageGiftBannerBean) super.clone();

            return cloneString;

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneString;
    }

}
