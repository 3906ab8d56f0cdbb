/*
 * Carries one visitor's profile summary (nickname, age, sex, level, avatar and pendant) together
 * with a visit time and a visit count.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UserAccessAttrBean extends BaseBean {

    // 用户昵称
    public String nickName = "";

    // 用户年龄
    public String age = "0";

    // 用户性别
    public int sex;

    // 用户等级
    public String customerLevel;

    // 用户头像挂件地址
    public String headFrameUrl = "";

    public long customerId;

    public int visitCount;

    // 访问时间
    public String visitTime;

    // 用户头像地址
    public String headPortraitUrl;
}
