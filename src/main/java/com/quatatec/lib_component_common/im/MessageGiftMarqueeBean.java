/*
 * Carries the data for a marquee gift broadcast: the gift, sender, receiver, noble and room
 * details, the display time, a background url and animation urls. Only a few fields have getters
 * and setters; the rest are read and written directly. MessageGiftBean.clone() calls clone() here
 * for its pmdMsgVO.
 */
package com.quatatec.lib_component_common.im;

public class MessageGiftMarqueeBean extends BaseBean implements Cloneable {
    public String boxGiftName;
    public String boxGiftFlag;
    public int giftNum;
    public String giftName;
    public String giftIcon;

    public String sendUserNickName;
    public String sendUserHead;

    public String receiveUserHead;
    public String receiveUserNickName;

    public String nobleName;
    public String nobleIcon;
    public int nobleLevel;

    public String roomName;
    public String roomId;

    /**
     * The keep time is held as a String, so any reader that needs a number has to parse it and
     * handle text that is not numeric.
     */
    public String pmdKeepTime;
    public String pmdBackUrl;
    public int roomType;

    public String animateUrl;

    public String highAnimateUrl;

    /**
     * Boxed Integer, so it is null when no value was set. Unboxing it directly, for example in a
     * comparison with ==, throws NullPointerException when it is null.
     */
    public Integer mysteryStatus; //1 神秘人

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getHighAnimateUrl() {
        return highAnimateUrl;
    }

    public String getReceiveUserNickName() {
        return receiveUserNickName;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setHighAnimateUrl(String highAnimateUrl) {
        this.highAnimateUrl = highAnimateUrl;
    }

    public void setReceiveUserNickName(String receiveUserNickName) {
        this.receiveUserNickName = receiveUserNickName;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    public MessageGiftMarqueeBean clone() {
        MessageGiftMarqueeBean clone = null;
        try {
            // The catch path prints the trace and returns null instead of a copy.
            clone = (MessageGiftMarqueeBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return clone;
    }
}
