/*
 * Holds a prize string and a URL for one pool entry; it extends no base class, only Object.
 */
package com.cybetra.yami.ui.chatroom.model;

/**
 * 类    名：SupplyPackPondFindBean
 * 功    能：物资包池子详情
 */
public class SupplyPackPondFindBean {
    public String getPrize() {
        return prize;
    }

    public String getUrl() {
        return url;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String prize;
    private String url;
}
