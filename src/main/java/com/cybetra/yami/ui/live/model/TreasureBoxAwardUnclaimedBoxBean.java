/*
 * Describes a box not yet claimed: its icon, its id, a drop record text and an isShow flag.
 * UpdateTopPkFloatBean carries one of these in its contestsConfigBean field.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class TreasureBoxAwardUnclaimedBoxBean extends BaseBean {
    private String boxIcon;
    private String boxId;
    private String dropBoxRecord;
    /**
     * A plain int with no codes defined here; it stays 0 until setIsShow is called.
     */
    private int isShow;

    public String getBoxIcon() {
        return boxIcon;
    }

    public String getBoxId() {
        return boxId;
    }

    public String getDropBoxRecord() {
        return dropBoxRecord;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setBoxIcon(String boxIcon) {
        this.boxIcon = boxIcon;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setDropBoxRecord(String dropBoxRecord) {
        this.dropBoxRecord = dropBoxRecord;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
