/*
 * One avatar entry: an avatar URL string, an int capacity and a customer id, each read and written
 * through plain accessors with no checks.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveRankPhotosBean extends BaseBean {
    private String avatar;
    /**
     * capacity is 0 when never set.
     */
    private int capacity;
    private String customerId;

    public String getAvatar() {
        return avatar;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
