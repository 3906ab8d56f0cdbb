package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 个人信息标签
 */

public class UserInfoTagBean extends BaseBean {
    /**
     * 标签ID
     */
    public int id;
    /**
     * 标签名
     */
    public String name;
    /**
     * 标签icon
     */
    public String icon;
    /**
     * 子标签集合
     */
    public List<UserInfoSubTagBean> userTags;
}
