/*
 * A user matched by word: avatar, sex, nickname and a string customer id.
 */
package com.cybetra.yami.ui.home.bean;

public class WordMatchResultBean {

    /**
     * 头像
     */
    public String headPortraitUrl;
    /**
     * 性别
     */
    public int sex;
    /**
     * 用户昵称
     */
    public String nickName;
    /**
     * 用户id
     */
    public String customerId;

}
