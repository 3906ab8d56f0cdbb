package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * A bottom tab from the server: its name and animated icon url.
 */
public class AppTabBean extends BaseBean {
    private String name;
    private String iconUrl;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
