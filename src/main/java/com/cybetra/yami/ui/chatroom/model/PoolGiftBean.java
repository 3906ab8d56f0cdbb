/*
 * Holds a gift name, a prize name and a display percentage, each a String behind a plain getter
 * and setter.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class PoolGiftBean extends BaseBean {

    private String giftName;
    private String prizeName;
    /**
     * Kept as text, so any arithmetic on it needs parsing first.
     */
    private String showPercent;

    public String getGiftName() {
        return giftName;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getShowPercent() {
        return showPercent;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setShowPercent(String showPercent) {
        this.showPercent = showPercent;
    }
}
