/*
 * One charm-ranking entry: a customerId and its long value. The fields are public, so direct
 * access and the accessors touch the same state.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 聊天室魅力榜用户列表
 */
public class CRMicLoveInfoBean extends BaseBean {

    public String customerId;
    public long   value;


    public String getCustomerId() {
        return customerId;
    }

    public long getValue() {
        return value;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
