package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 个人卡片
 */
public class UserCardBean extends BaseBean {

    /**
     * 用户id
     */
    public Long customerId;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 头像
     */
    public String headPortraitUrl;
    /**
     * 头像框
     */
    public String headFrameUrl;
    /**
     * 签名
     */
    public String signName;
    /**
     * 性别
     */
    public Integer sex;
    /**
     * 年龄
     */
    public Integer age = 0;
    /**
     * 身份状态
     */
    public Integer identityStatus;
    /**
     * 等级
     */
    public Integer customerLevel;
    /**
     * 是否认证大V
     */
    public Integer vStatus;
    /**
     * 当前用户登录的ID
     */
    public String loginCustomerId;
    /**
     * 星座
     */
    public String starSign;
    /**
     * 粉丝
     */
    public Integer fansNum;
    /**
     * 关注数量
     */
    public Integer attentionNum;
    /**
     * 关注状态
     */
    public Integer attentionStatus;
    /**
     * 主播等级
     */
    public int anchorLevel;
    /**
     * 主播状态
     */
    public int anchorStatus;
    /**
     * 直播状态
     */
    public int liveState;
    /**
     * 应用内用户号
     */
    public String appId;

}
