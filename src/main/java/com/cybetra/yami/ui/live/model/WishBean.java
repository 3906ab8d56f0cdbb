package com.cybetra.yami.ui.live.model;

/**
 * Unlike the other wish beans, this class does not extend BaseBean.
 */
public class WishBean {

    public int giftCount;  //礼物数量
    public int sendGiftCount;  //送礼物数量
    public int finishState;  //  完成状态 0:进行中，1:已完成
    public int type; //任务类型： 0-单独送礼，1-任意连击数
    public String customerId;
    public String url;
    public int awardCount;//奖励金币数
}
