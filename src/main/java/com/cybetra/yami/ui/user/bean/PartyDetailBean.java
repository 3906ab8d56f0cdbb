package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * Room detail. customerId is a boxed Long, so it is null, not 0, when missing.
 */
public class PartyDetailBean extends BaseBean {
    public Long customerId;//个人ID
    public String uid;//个人认证ID
    public String nickName;//昵称
    public String headPortraitUrl;//头像
    public String roomId;//房间Id
    public String roomTitle;//房间标题
    public String chatTypeName;//话术
    public String roomAppId;//聊天室标签
    public String imgUrl;//封面
    public String labelLeftColor;//标签左颜色
    public String labelRightColor;//标签右颜色
    public String roomNotice;//房间公告
    /**
     * An int flag, not a boolean; it reads 0 when absent.
     */
    public int isCollect;     //是否关注
    public String signName;
    public String roomNoticeTitle;
}
