/*
 * Holds one user's profile for a party PK: identifiers, level, avatar and frame URLs, nickname,
 * sex and a micOn int. It carries the same ten fields as PartyPkHostMicMQBean.ContentBean but
 * extends the app's BaseBean and is a top-level type, so it can be built without any enclosing
 * instance; each accessor only stores or returns its field.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class PartyPkUserBean extends BaseBean {
    private String agoraId;
    private String appId;
    /**
     * customerId and uid are separate strings; setting one never fills the other, so callers must
     * set whichever they later read.
     */
    private String customerId;
    private int customerLevel;
    private String headFrameUrl;
    private String headPortraitUrl;
    /**
     * An int rather than a boolean, stored unchecked and 0 until set.
     */
    private int micOn;
    private String nickName;
    private int sex;
    private String uid;

    public String getAgoraId() {
        return this.agoraId;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public int getCustomerLevel() {
        return this.customerLevel;
    }

    public String getHeadFrameUrl() {
        return this.headFrameUrl;
    }

    public String getHeadPortraitUrl() {
        return this.headPortraitUrl;
    }

    public int getMicOn() {
        return this.micOn;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getSex() {
        return this.sex;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setHeadFrameUrl(String headFrameUrl) {
        this.headFrameUrl = headFrameUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setMicOn(int micOn) {
        this.micOn = micOn;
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
