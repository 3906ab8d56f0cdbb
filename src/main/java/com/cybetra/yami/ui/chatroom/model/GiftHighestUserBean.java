package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 房间-礼物贡献-最高榜单
 */
public class GiftHighestUserBean extends BaseBean {
    /**
     * 榜单-大R用户-id
     */
    public String consumerId;
    /**
     * 榜单-大R用户-头像
     */
    public String consumerHeadUrl;
    /**
     * 榜单-大R用户-等级
     */
    public String consumerScore;

    /**
     * 榜单-超级贡献值用户-id
     */
    public String incomerId;
    /**
     * 榜单-超级贡献值用户-头像
     */
    public String incomerHeadUrl;
    /**
     * 榜单-超级贡献值用户-等级
     */
    public String incomerScore;
}
