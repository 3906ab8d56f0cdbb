package com.cybetra.yami.ui.live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

/**
 * Implements MultiItemEntity so a multi-type adapter can choose the layout from itemType.
 */
public class UserCardInfoBean extends BaseBean implements MultiItemEntity {
    public String appId;
    public int anchorStatus;//1主播状态
    public int liveState;//0直播状态 1直播中
    public String uid;//用户id
    public String nickName;//用户昵称
    public int sex;//性别(0:未设置性别 1:男 2:女)
    public int age;//年龄
    public String headPortraitUrl;//用户头像
    public int fansNum;//粉丝数
    public int attentionNum;//关注数
    public long customerId;//用户id
    public int vStatus;//认证状态(0:无认证，1:有认证)
    public int attentionStatus;//关注状态(0:未关注 1:关注 2:关注中)
    public int identityStatus;

    public int anchorLevel;//主播等级
    public int manageLevel;//管理等级
    public int customerLevel;//用户等级
    public int custStatus;//代表的是是否个人认证 或 企业 认证
    //个性签名
    public String signName;
    public int banLevel;//房间禁言等级
    public int banState;//禁言状态：0非禁言状态，1是禁言状态
    public int viewState;//观看状态(0未禁播 1禁播)

    //全局情况下，是否被禁言
    public int globeBanState;//禁言状态：0非禁言状态，1是禁言状态
    /**
     * Starts as an empty string rather than null, but a later assignment can still make it null.
     */
    public String banEndTime = "";//禁言结束时间（空，banState=0的情况下为空，banEndTime < 当前时间，解禁）

    public String timeRange;
    public String operate;

    public boolean canRelease;

    public UserCardInfoBean() {
    }

    /**
     * Defaults to 0 and is what getItemType() returns; set it before the bean reaches the adapter.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
