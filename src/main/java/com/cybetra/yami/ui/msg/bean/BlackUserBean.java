/*
 * One blocked user. It holds the record and customer ids, the blocked user's id, nickname, avatar,
 * sex and age, level and status ints, and when the entry was added. createTime is a string.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class BlackUserBean extends BaseBean {

    public String id;
    public String customerId;

    public int vstatus;

    /**
     * 用户等级
     */
    public int anchorLevel;

    /**
     * 等级
     */
    public int customerLevel;

    /**
     * 主播状态
     */
    public int anchorStatus;

    /**
     * 头像地址
     */
    public String headPortraitUrl;

    /**
     * 黑名单用户ID
     */
    public String blackCustomerId;

    /**
     * 用户昵称
     */
    public String nickName;

    /**
     * 性别
     */
    public String sex;
    /**
     * 加入黑名单时间
     */
    public String createTime;
    /**
     * 年龄
     */
    public int age;


}
