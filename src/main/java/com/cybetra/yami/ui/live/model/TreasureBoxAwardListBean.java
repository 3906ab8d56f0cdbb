/*
 * Describes a treasure box by name and icon together with its award list. Each award gives a name,
 * an image URL and a value as strings.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class TreasureBoxAwardListBean extends BaseBean {
    /**
     * Stays null until setAwardList is called, and the getter returns this same list object.
     */
    private List<TreasureBoxAwardListBeanList> awardList;
    private String boxIcon;
    private String name;

    public List<TreasureBoxAwardListBeanList> getAwardList() {
        return awardList;
    }

    public String getBoxIcon() {
        return boxIcon;
    }

    public String getName() {
        return name;
    }

    public void setAwardList(List<TreasureBoxAwardListBeanList> awardList) {
        this.awardList = awardList;
    }

    public void setBoxIcon(String boxIcon) {
        this.boxIcon = boxIcon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
