/*
 * One kick-out reason option: the reason text, an action type and a checked flag for selection in
 * a list.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class KickOutReasonBean extends BaseBean {

    private String reason;
    private int actionType;
    private boolean checked;

    public int getActionType() {
        return actionType;
    }

    public String getReason() {
        return reason;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * No no-arg constructor exists. With this one, actionType stays 0 and checked starts false.
     */
    public KickOutReasonBean(String reason) {
        this.reason = reason;
    }

    /**
     * Use this form when the option needs a non-zero action type.
     */
    public KickOutReasonBean(String reason, int actionType) {
        this.reason = reason;
        this.actionType = actionType;
    }
}
