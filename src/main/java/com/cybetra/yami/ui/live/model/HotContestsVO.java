package com.cybetra.yami.ui.live.model;

/**
 * 热力赛事上榜主播: the anchor, their top helper and the prize time. liveState 0 means not live.
 */
public class HotContestsVO {

    public String roomId;

    public String anchorId;

    public String anchorCustomerId;

    public String anchorNickName;

    public String anchorHeadUrl;

    public String anchorAge;

    public int anchorLevel;

    public int sex;

    public int liveState;

    public String livePlayUrl;

    public Long popularity;

    public String customerNickName;

    public String customerHeadUrl;

    public String giftUrl;

    public String prizeTime;
}
