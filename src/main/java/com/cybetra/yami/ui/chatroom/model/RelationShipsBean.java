/*
 * Links an auctor and a bidder through a resource id, with a forward and a reverse icon and an
 * expiry time. Accessors pass values through unchanged.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class RelationShipsBean extends BaseBean{

    private String auctorId;
    private String resId;
    private String forwardIcon;
    private String bidderId;
    /**
     * A primitive long, so an unset expiry reads as 0 rather than null, unlike the boxed
     * expireTime in RelationShipDownModel.
     */
    private long expireTime;

    /**
     * Kept as a String here, while RelationShipDownModel keeps its id as a long.
     */
    private String id;
    private String reverseIcon;

    public String getAuctorId() {
        return auctorId;
    }

    public void setAuctorId(String auctorId) {
        this.auctorId = auctorId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getForwardIcon() {
        return forwardIcon;
    }

    public void setForwardIcon(String forwardIcon) {
        this.forwardIcon = forwardIcon;
    }

    public String getBidderId() {
        return bidderId;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReverseIcon() {
        return reverseIcon;
    }

    public void setReverseIcon(String reverseIcon) {
        this.reverseIcon = reverseIcon;
    }
}
