/*
 * Holds a free gift's static icon and a count, both private with plain accessors.
 */
package com.cybetra.yami.ui.live.im.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ReceiveFreeGiftBean extends BaseBean {

    private String staticIcon;
    /**
     * An int, so a payload without this key gives 0, not null.
     */
    private int num;

    public int getNum() {
        return num;
    }

    public String getStaticIcon() {
        return staticIcon;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStaticIcon(String staticIcon) {
        this.staticIcon = staticIcon;
    }
}
