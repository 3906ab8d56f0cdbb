/*
 * Holds the data of a mic message about one user acted on by another, with private fields behind
 * getters and setters that do no checks. The actor is identified by loginCustomerId and loginUid,
 * and the acted-on user by customerId plus profile fields such as nickName, uid and sex. It
 * mirrors MessageAnchorMicBean but has no actionType or kickOutType, adds headFrameUrl and roomId,
 * and keeps loveValue as an int.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageMakeOtherUpMicBean extends BaseBean{

    private int agoraUserId;
    private int banMicState;
    /**
     * An int here, unlike the long in MessageAnchorMicBean and MessageUserMicBean; a setter
     * argument above 2147483647 cannot be passed without first narrowing it.
     */
    private int loveValue;
    private int number;
    private int sex;
    private int tarotId;
    /**
     * Public, so it can be read or written directly as well as through the accessors; as a double
     * it keeps whole numbers exact only up to 2^53.
     */
    public double timestamp;
    private String customerId;/*被操作的房间内用户customerId*/
    private String headPortraitHoverUrl;
    private String headPortraitUrl;
    private String loginCustomerId;/*操作人的customerId*/
    private String loginUid;/*操作人的uid*/
    private String nickName;
    /**
     * headFrameUrl and roomId are read-only from outside: the class declares getters for them but
     * no setters.
     */
    private String headFrameUrl;
    private String roomId;

    public String getHeadFrameUrl() {
        return headFrameUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getAgoraUserId() {
        return agoraUserId;
    }

    public int getBanMicState() {
        return banMicState;
    }

    public int getLoveValue() {
        return loveValue;
    }

    public int getNumber() {
        return number;
    }

    public int getSex() {
        return sex;
    }

    public int getTarotId() {
        return tarotId;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getHeadPortraitHoverUrl() {
        return headPortraitHoverUrl;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getLoginCustomerId() {
        return loginCustomerId;
    }

    public String getLoginUid() {
        return loginUid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Declared after the getters, which Java allows; it is null until setUid runs, so getUid can
     * return null.
     */
    private String uid;

    public void setAgoraUserId(int agoraUserId) {
        this.agoraUserId = agoraUserId;
    }

    public void setBanMicState(int banMicState) {
        this.banMicState = banMicState;
    }

    public void setLoveValue(int loveValue) {
        this.loveValue = loveValue;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTarotId(int tarotId) {
        this.tarotId = tarotId;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setHeadPortraitHoverUrl(String headPortraitHoverUrl) {
        this.headPortraitHoverUrl = headPortraitHoverUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setLoginCustomerId(String loginCustomerId) {
        this.loginCustomerId = loginCustomerId;
    }

    public void setLoginUid(String loginUid) {
        this.loginUid = loginUid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
