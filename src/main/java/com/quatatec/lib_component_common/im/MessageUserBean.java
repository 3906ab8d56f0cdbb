/*
 * Serializable profile of the user attached to a chat message: ids, display name, portrait,
 * levels, noble, bubble, frame, fans and naming-partner details. Most members are plain accessors.
 * getCustomerId() and getName() change the stored value on the way out, and the nine-argument
 * constructor fills the core identity fields while the rest keep their defaults until a setter
 * runs. A few fields are public and are accessed directly.
 */
package com.quatatec.lib_component_common.im;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, every non-transient field must itself be serializable when
 * the bean is written out. A non-null namingRelation whose class is not Serializable makes Java
 * serialization throw NotSerializableException.
 */
public class MessageUserBean implements Serializable {

    private String customerId;//对应客户id

    private String uid;//用户id
    private String name;//用户名
    private String portrait;//头像

    private int grade;//用户等级
    private int identity;//用户身份
    private int anchorLevel;//主播等级
    private List<String> sampleUrlArray;
    private List<String> turlArray;
    private int sex;//性别
    private String fansAlias;//粉丝团别名
    private int age;//年龄
    private String appId;//appId
    private boolean newUserMark;//新用户标识
    private String nobleIconUrl;//贵族icon url
    private String nobleName;//贵族名称
    private String commonBubbleUrl;//公屏气泡url
    private String headFrameUrl;//用户头像框url
    private String headFrameNewUrl;
    public String parnterName;//冠名搭档昵称
    public String expireTime;//冠名关系到期时间
    private String relationshipId;//关系id
    private String relationshipUrl;//关系图标url
    /**
     * Boxed Integer, so it can be null. Check for null before unboxing it.
     */
    public Integer mysteryStatus;
    private int bubbleType;
    private int bubbleColor;
    private int nobleLevel;//贵族等级
    private String fansMedalUrl;

    /**
     * Leaves every field at its Java default: null, 0 or false.
     */
    public MessageUserBean() {

    }

    /**
     * Sets nine fields only. Age, noble, bubble, frame, fans and relationship data stay null or 0
     * until their setters are called.
     */
    public MessageUserBean(String customerId, String uid, String name, String portrait, int grade, int identity, int anchorLevel, int sex, boolean newUserMark) {
        this.customerId = customerId;
        this.uid = uid;
        this.name = name;
        this.portrait = portrait;
        this.grade = grade;
        this.identity = identity;
        this.anchorLevel = anchorLevel;
        this.sex = sex;
        this.newUserMark = newUserMark;
    }

    public int getAge() {
        return age;
    }

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public String getAppId() {
        return appId;
    }

    public int getBubbleColor() {
        return bubbleColor;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public String getCommonBubbleUrl() {
        return commonBubbleUrl;
    }

    public String getCustomerId() {
        // A null id is returned as "" so callers can concatenate or compare it without a null
        // check. An empty stored id is returned as it is.
        if (customerId == null) {
            return "";
        }
        return customerId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getRelationshipUrl() {
        return relationshipUrl;
    }

    public String getFansAlias() {
        return fansAlias;
    }

    public String getFansMedalUrl() {
        return fansMedalUrl;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadFrameUrl() {
        return headFrameUrl;
    }

    public String getHeadFrameNewUrl() {
        return headFrameNewUrl;
    }

    public int getIdentity() {
        return identity;
    }

    public String getName() {
        // TextUtils.isEmpty covers both null and "", and returns "" in either case. Otherwise line
        // breaks are removed so the name shows on one line; for example "Tom\r\nLee" becomes
        // "TomLee". The stored name is not changed.
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name.replace("\n", "").replace("\r", "");
    }

    public String getNobleIconUrl() {
        return nobleIconUrl;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public String getNobleName() {
        return nobleName;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also edits this bean. The same
     * holds for getTurlArray().
     */
    public List<String> getSampleUrlArray() {
        return sampleUrlArray;
    }

    public int getSex() {
        return sex;
    }

    public List<String> getTurlArray() {
        return turlArray;
    }

    public String getUid() {
        return uid;
    }

    public boolean isNewUserMark() {
        return newUserMark;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    public void setCommonBubbleUrl(String commonBubbleUrl) {
        this.commonBubbleUrl = commonBubbleUrl;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFansAlias(String fansAlias) {
        this.fansAlias = fansAlias;
    }

    public void setFansMedalUrl(String fansMedalUrl) {
        this.fansMedalUrl = fansMedalUrl;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeadFrameUrl(String headFrameUrl) {
        this.headFrameUrl = headFrameUrl;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUserMark(boolean newUserMark) {
        this.newUserMark = newUserMark;
    }

    public void setNobleIconUrl(String nobleIconUrl) {
        this.nobleIconUrl = nobleIconUrl;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * Stores the caller's list reference as it is; later edits by the caller show up here.
     */
    public void setSampleUrlArray(List<String> sampleUrlArray) {
        this.sampleUrlArray = sampleUrlArray;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTurlArray(List<String> turlArray) {
        this.turlArray = turlArray;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Public field read and written directly, like parnterName and expireTime above.
     */
    public NamingRelationBean namingRelation;//冠名关系
}
