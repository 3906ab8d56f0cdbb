/*
 * Holds a customer id, gift count, loop id and a user list, where each nested AuctionUserBean
 * carries profile fields and its own gift count.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class AuctionMessageBean extends BaseBean {
    public long customerId;
    public int giftNum;
    public long loopId;
    public List<AuctionUserBean> users;

    public static class AuctionUserBean extends BaseBean {
        public int age;
        public long customerId;
        public int giftNum;
        public String headFrameUrl;
        public String headPortraitUrl;
        public String nickName;
        public int sex;
    }
}
