/*
 * Holds one relationship entry for a user: the user's id, nickname and avatar, a resource icon,
 * timing values, and flags for adorning, following and calling. Fields are private with plain
 * accessors. The timing values mix primitive longs, which default to 0, with boxed Longs, which
 * are null until set.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class RelationShipDownModel extends BaseBean {

    private boolean bidAngle;
    /**
     * An int, not a boolean like adornable, so it can hold more than two values.
     */
    private int adorned;
    /**
     * A primitive long, so it reads as 0 when never set.
     */
    private long countDown;
    private String customerId;
    private String nickName;
    private String headPortraitUrl;
    private long startTime;
    private boolean adornable;
    private boolean followable;
    private String resIcon;
    private long id;
    private boolean isCall;
    private Long expireTime;
    private Long dealTime;



    public boolean isBidAngle() {
        return bidAngle;
    }

    public void setBidAngle(boolean bidAngle) {
        this.bidAngle = bidAngle;
    }

    public int getAdorned() {
        return adorned;
    }

    public void setAdorned(int adorned) {
        this.adorned = adorned;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isAdornable() {
        return adornable;
    }

    public void setAdornable(boolean adornable) {
        this.adornable = adornable;
    }

    public boolean isFollowable() {
        return followable;
    }

    public void setFollowable(boolean followable) {
        this.followable = followable;
    }

    public String getResIcon() {
        return resIcon;
    }

    public void setResIcon(String resIcon) {
        this.resIcon = resIcon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isCall() {
        return isCall;
    }

    /**
     * Assigns without this., which works because the parameter call does not shadow the field
     * isCall.
     */
    public void setCall(boolean call) {
        isCall = call;
    }

    /**
     * May return null, like getDealTime. Assigning either result straight to a long throws a
     * NullPointerException.
     */
    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public Long getDealTime() {
        return dealTime;
    }

    public void setDealTime(Long dealTime) {
        this.dealTime = dealTime;
    }
}
