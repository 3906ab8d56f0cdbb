/*
 * Pairs a gift room id with a list of lucky reward messages.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.quatatec.lib_component_common.im.GiftSendBeanLuckyRewardBean;

import java.util.List;

public class GiftMessageLuckBean {

    private String giftRoomId;
    /**
     * Public and also exposed through accessors, so it can be changed either way. The getter
     * returns the stored list itself.
     */
    public List<GiftSendBeanLuckyRewardBean> rewardMsgList;

    public String getGiftRoomId() {
        return giftRoomId;
    }

    public List<GiftSendBeanLuckyRewardBean> getRewardMsgList() {
        return rewardMsgList;
    }

    public void setGiftRoomId(String giftRoomId) {
        this.giftRoomId = giftRoomId;
    }

    public void setRewardMsgList(List<GiftSendBeanLuckyRewardBean> rewardMsgList) {
        this.rewardMsgList = rewardMsgList;
    }
}
