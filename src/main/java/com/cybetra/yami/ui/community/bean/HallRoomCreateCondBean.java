/*
 * Holds three boolean conditions as private fields with is-getters and setters. All three start
 * false until set.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class HallRoomCreateCondBean extends BaseBean {
    private boolean authen;

    private boolean punish;

    /**
     * Despite the name, a boolean flag, not a time value. Unset it reads as false.
     */
    private boolean registerTime;

    public boolean isAuthen() {
        return authen;
    }

    public boolean isPunish() {
        return punish;
    }

    public boolean isRegisterTime() {
        return registerTime;
    }

    public void setAuthen(boolean authen) {
        this.authen = authen;
    }

    public void setPunish(boolean punish) {
        this.punish = punish;
    }

    public void setRegisterTime(boolean registerTime) {
        this.registerTime = registerTime;
    }
}
