/*
 * Holds a tab's display name and id as strings behind getters and setters that just read and store
 * each field.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class HomeQueryHomeSecondTabBean extends BaseBean {

    /**
     * name : 推荐
     * tabId : 1590650800807563265
     */

    private String name;
    private String tabId;

    public String getName() {
        return name;
    }

    public String getTabId() {
        return tabId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
