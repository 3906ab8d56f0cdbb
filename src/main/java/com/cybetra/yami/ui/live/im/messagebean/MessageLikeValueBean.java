/*
 * Carries a notice, a switch for the love value, and the send time kept as a String.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageLikeValueBean extends BaseBean {
    public String notice;
    public boolean loveValueSwitch; // true:取消点亮;false:再次点亮
    /**
     * A String, not a long like the other timestamps here, so it must be parsed before any time
     * arithmetic.
     */
    public String sendTimestamp;

    public String getNotice() {
        return notice;
    }

    public String getSendTimestamp() {
        return sendTimestamp;
    }

    public boolean isLoveValueSwitch() {
        return loveValueSwitch;
    }

    public void setLoveValueSwitch(boolean loveValueSwitch) {
        this.loveValueSwitch = loveValueSwitch;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setSendTimestamp(String sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }
}
