/*
 * Plain getters and setters store and return the customer id, avatar and integer capacity
 * unchanged. Capacity reads 0 and the strings read null until set, and the class does no sorting
 * of its own.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class RankUser extends BaseBean {
    private String customerId;
    private String avatar;
    private int capacity;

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
