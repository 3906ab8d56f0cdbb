/*
 * Holds one recommendation balloon: a gift icon, a preformatted number, an end timestamp, a repeat
 * interval in seconds, a success flag and a percentage text, with plain getters and setters.
 * ChatRoomMessageGiftBean.setBalloonMsgVO stores it only when its type is non-zero.
 */
package com.quatatec.lib_component_common.im;

/**
 * @Description: 动态气泡推荐
 */
public class MessageGiftBalloonBean extends BaseBean implements Cloneable {
    public String giftIcon; //礼物的图标地址

    public int num; // 气泡中展示的数值 已经处理好

    public long timestamp; // 活动结束的时间戳

    public int recommendTime; //推荐间隔时间（s）

    public boolean success;

    public String percentage;  //百分比

    public String getGiftIcon() {
        return giftIcon;
    }

    public int getNum() {
        return num;
    }

    public int getRecommendTime() {
        return recommendTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getTimestamp() {
        return timestamp;
    }


    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRecommendTime(int recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * All fields declared here are primitives or Strings, so the shallow copy from super.clone
     * shares nothing mutable with the original for them; if the copy throws
     * CloneNotSupportedException, null is returned.
     */
    @Override
    public MessageGiftBalloonBean clone() {
        MessageGiftBalloonBean cloneString = null;
        try {
            cloneString = (MessageGiftBalloonBean) super.clone();

            return cloneString;

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneString;
    }

}
