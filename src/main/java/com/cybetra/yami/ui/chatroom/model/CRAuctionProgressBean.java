/*
 * Carries the state of one auction round in a chat room: the item and its gift, the auctor's
 * profile fields, the rank list and round counters. Every field is public and mutable with no
 * accessors, so callers read and assign them directly.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.GiftListBean;

import java.util.List;

public class CRAuctionProgressBean extends BaseBean {
    public String assembleNo;
    public String auctorId;
    public String categoryNo;
    public GiftListBean giftBase;
    public String giftBaseNo;
    public String giftName;
    public String giftPrice;
    public String headFrameUrl;
    public String headPortraitUrl;
    public String nickName;
    public Integer online;
    /**
     * Entries reuse AuctionMessageBean's user type. The list is null unless it was filled.
     */
    public List<AuctionMessageBean.AuctionUserBean> rank;
    public int rankThreshold;
    public String resDay;
    public String resId;
    public String resName;
    public int roundId;
    /**
     * 静态png展示图
     */
    public String staticIcon;
    public String uid;
    public int sex;
    public int state;
    public int age;
}
