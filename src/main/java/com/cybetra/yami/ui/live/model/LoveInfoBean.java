/*
 * Holds one timestamp as a String, which is public and also exposed through a getter and setter.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LoveInfoBean extends BaseBean {
    /**
     * Stored as text, so callers must parse it before comparing times.
     */
    public String sendACloudMessageTimestamp;

    public String getSendACloudMessageTimestamp() {
        return sendACloudMessageTimestamp;
    }

    public void setSendACloudMessageTimestamp(String sendACloudMessageTimestamp) {
        this.sendACloudMessageTimestamp = sendACloudMessageTimestamp;
    }
}
