package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/** The head of a user's gift wall: who it is, how many gifts and stars are lit, and the wall's rank. */
public class GiftWallPageInfoBean extends BaseBean {
    public String nickName;
    public String headPortraitUrl;
    public String levelIconUrl;
    public String lightGift;
    public String lightStar;
    public String rateContent;
    /** The share of the wall that is lit, in percent. */
    public int total;
    public long myRank;
}
