/*
 * Holds the text fields of one reward result tied to a gift room, each with a plain getter and
 * setter that store values unchecked, null included. It is Serializable, so it can travel whole
 * through Java serialization.
 */
package com.quatatec.lib_component_common.im;

import java.io.Serializable;

/*礼物中奖bean*/
public class GiftSendBeanLuckyRewardBean implements Serializable {

    private String giftRoomId;
    private String rewardBaseNo;
    private String rewardIcon;
    private String rewardName;
    /**
     * The count is a string, so a caller must parse it before adding or comparing amounts; an
     * empty or non-numeric value is not rejected here.
     */
    private String rewardNum;

    public String getGiftRoomId() {
        return this.giftRoomId;
    }

    public String getRewardBaseNo() {
        return this.rewardBaseNo;
    }

    public String getRewardIcon() {
        return this.rewardIcon;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getRewardNum() {
        return this.rewardNum;
    }

    public void setGiftRoomId(String giftRoomId) {
        this.giftRoomId = giftRoomId;
    }

    public void setRewardBaseNo(String rewardBaseNo) {
        this.rewardBaseNo = rewardBaseNo;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardNum(String rewardNum) {
        this.rewardNum = rewardNum;
    }

}
