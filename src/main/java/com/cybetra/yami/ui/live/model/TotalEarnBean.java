/*
 * Holds barrage and gift totals as strings. Neither total is parsed or summed here, and both stay
 * null until their setters are called.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class TotalEarnBean extends BaseBean {
    private String barrageTotal;
    private String giftTotal;

    public String getBarrageTotal() {
        return barrageTotal;
    }

    public String getGiftTotal() {
        return giftTotal;
    }

    public void setBarrageTotal(String barrageTotal) {
        this.barrageTotal = barrageTotal;
    }

    public void setGiftTotal(String giftTotal) {
        this.giftTotal = giftTotal;
    }
}
