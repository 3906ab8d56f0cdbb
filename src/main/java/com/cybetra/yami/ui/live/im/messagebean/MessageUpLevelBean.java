package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 升级通知
 */
public class MessageUpLevelBean extends BaseBean {
    private String customerId;
    /**
     * Level is kept as a long, while the noble notice uses an int level.
     */
    private long customerLevel;

    public String getCustomerId() {
        return this.customerId;
    }

    public long getCustomerLevel() {
        return this.customerLevel;
    }

    public void setCustomerId(String str) {
        this.customerId = str;
    }

    public void setCustomerLevel(long j) {
        this.customerLevel = j;
    }
}
