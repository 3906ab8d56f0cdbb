/*
 * Holds the result of a balloon query: a countdown, a count and a percentage. The percentage is
 * kept as text. timestamp is a public field with no getter or setter, so callers read and write it
 * directly.
 */
package com.cybetra.yami.ui.live.im.bean;

import com.cybetra.yami.common.base.BaseBean;

public class CustomerToQueryBalloonInfo extends BaseBean {

    private int countdown;
    private int num;
    /**
     * Stored as a String, not a number, so code that compares or sums it must parse it first.
     */
    private String percentage;
    public long timestamp;

    public int getCountdown() {
        return countdown;
    }

    public int getNum() {
        return num;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
