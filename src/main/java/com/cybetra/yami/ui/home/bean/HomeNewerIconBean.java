/*
 * Pairs an icon id with an icon resource string, both private behind getters and setters; each is
 * null until it is set.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class HomeNewerIconBean extends BaseBean {
    private String iconId;
    private String iconRes;

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }
}
