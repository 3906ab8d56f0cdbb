package com.cybetra.yami.ui.live.model;

import java.io.Serializable;

public class AuctionRelationInfo implements Serializable {
    public String customerId;//买家id
    public String headPortraitUrl;//买家头像
    public String nickName;//买家昵称
    public boolean bidAngle;//是否出价天使
    public long dealTime;//成交时间
    public long expireTime;//过期时间
    public int id;//记录id
    /**
     * An int, unlike the boolean adornable below.
     */
    public int adorned;//是否佩戴
    public boolean adornable;//是否可佩戴
    public int resId;//拍得物品id
    public String resIcon;//拍得物品图标
}
