/*
 * Pairs a reason string with an int warning count; an unset count reads 0, so 0 can't be told
 * apart from a missing value.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class WarnCountAndReasonBean extends BaseBean {
    public String getReason() {
        return reason;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }

    private String reason;//  string,  禁言原因 ,
    private int warningCount;//    integer, 被警告次数
}
