/*
 * Carries the fields of a treasure box drop notice as plain strings, read and written only through
 * the paired getters and setters below, with no checks or conversion. BoxDropPmdMQBean holds one
 * of these as its content.
 */
package com.cybetra.yami.common.emq.model;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 宝箱掉落
 */
public class BoxDropBean extends BaseBean {

    /**
     * Every field starts as null and stays so until its setter runs, so callers of any getter
     * should expect null when that value was never set.
     */
    private String roomType;
    private String floatingScreenIcon;
    private String noticeA;
    private String boxIcon;
    private String boxName;
    private String noticeB;
    private String roomContent;

    public String getBoxIcon() {
        return boxIcon;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getFloatingScreenIcon() {
        return floatingScreenIcon;
    }

    public String getNoticeA() {
        return noticeA;
    }

    public String getNoticeB() {
        return noticeB;
    }

    public String getRoomContent() {
        return roomContent;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setBoxIcon(String boxIcon) {
        this.boxIcon = boxIcon;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setFloatingScreenIcon(String floatingScreenIcon) {
        this.floatingScreenIcon = floatingScreenIcon;
    }

    public void setNoticeA(String noticeA) {
        this.noticeA = noticeA;
    }

    public void setNoticeB(String noticeB) {
        this.noticeB = noticeB;
    }

    public void setRoomContent(String roomContent) {
        this.roomContent = roomContent;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
