/*
 * Lucky box state: an int flag and a static icon URL.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LuckBoxBean extends BaseBean {

    /**
     * Int flag; this class gives no meaning to its values.
     */
    private int flag;
    private String staticIcon;

    public int getFlag() {
        return flag;
    }

    public String getStaticIcon() {
        return staticIcon;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setStaticIcon(String staticIcon) {
        this.staticIcon = staticIcon;
    }
}
