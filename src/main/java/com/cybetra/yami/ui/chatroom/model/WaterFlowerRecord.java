/*
 * Holds one prize record: a creation time, icon, id, name and count. All are kept as text and
 * reached through plain getters and setters.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class WaterFlowerRecord extends BaseBean {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them without the accessors.
     */
    String createTime;
    String prizeIcon;
    String prizeId;
    String prizeName;
    /**
     * A String, so any adding up of prize counts needs parsing first.
     */
    String prizeNum;

    /**
     * Sets nothing, so every field stays null until a setter runs.
     */
    public WaterFlowerRecord() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeNum() {
        return prizeNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }
}
