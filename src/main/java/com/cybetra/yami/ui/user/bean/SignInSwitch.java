/*
 * Holds two int sign-in values, isSign and signSwitch, read through getters and setters. Both
 * default to 0 when absent.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SignInSwitch extends BaseBean {
    private int isSign;
    private int signSwitch;

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getSignSwitch() {
        return signSwitch;
    }

    public void setSignSwitch(int signSwitch) {
        this.signSwitch = signSwitch;
    }
}
