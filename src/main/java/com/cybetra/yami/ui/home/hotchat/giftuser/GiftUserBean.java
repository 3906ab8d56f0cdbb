/*
 * Plain data holder for one user who can be picked as a hot-chat gift recipient; the list adapter
 * renders it, and the dialogs match, reorder and forward it, keying identity on customerId rather
 * than uid.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 热聊送礼指定人bean
 */
public class GiftUserBean extends BaseBean {
    /**
     * 用户id
     */
    private String uid;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 用户头像
     */
    private String headPortraitUrl;
    /**
     * 用户年龄
     */
    private int age;
    /**
     * 用户性别 男1
     */
    private int sex;
    /**
     * 用户客户id
     */
    private String customerId;
    /**
     * 列表是否选中
     *
     */
    private boolean checked;

    public int getAge() {
        return age;
    }

    /**
     * customerId is the key both dialogs compare when finding the preselected user and when
     * removing a duplicate before pinning a searched user.
     */
    public String getCustomerId() {
        return customerId;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The adapter treats only 1 as male; every other value, including the default 0, gets the
     * female icon and background.
     */
    public int getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
