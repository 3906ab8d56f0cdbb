/*
 * Message payload with two private strings, a customer id and a mic wave URL, each with a plain
 * getter and setter.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageMicWaveBean extends BaseBean {

    /**
     * 用户Id
     */
    private String customerId;

    /**
     * 麦位波动效果
     */
    private String micWaveUrl;

    public String getCustomerId() {
        return customerId;
    }

    public String getMicWaveUrl() {
        return micWaveUrl;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMicWaveUrl(String micWaveUrl) {
        this.micWaveUrl = micWaveUrl;
    }
}
