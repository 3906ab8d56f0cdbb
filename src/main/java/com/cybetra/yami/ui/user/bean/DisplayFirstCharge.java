/*
 * Holds two values, rechargeStatus as an int and status as a String, behind getters and setters.
 * The sample in the comment shows 0 and 1, but only rechargeStatus can be read as a number
 * directly.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class DisplayFirstCharge extends BaseBean {


    /**
     * rechargeStatus : 0
     * status : 1
     */

    private int rechargeStatus;
    private String status;

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
