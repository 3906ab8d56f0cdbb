package com.garrolia.pick.im.model;

import java.io.Serializable;

/**
 * Serializable without a fixed UID, so a field change alters the computed one. All fields default
 * to 0 or null when absent.
 */
public class MsgSystemPolicyEntity implements Serializable{

    private String imageUrl;
    private String forwardUrl;
    private long endTime;
    private int type;
    private int close;

    public int getClose() {
        return close;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
