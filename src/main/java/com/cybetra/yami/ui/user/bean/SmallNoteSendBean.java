/*
 * Holds two integer values, from and states, behind plain getters and setters that store whatever
 * is passed.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SmallNoteSendBean extends BaseBean {
    private int from;
    private int states;

    public int getFrom() {
        return from;
    }

    public int getStates() {
        return states;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setStates(int states) {
        this.states = states;
    }
}
