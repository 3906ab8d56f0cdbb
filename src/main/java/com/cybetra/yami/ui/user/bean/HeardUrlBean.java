/*
 * Carries a room id, a room type and a message, all stored as Strings.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 描述 正在语音房间url和roomid的实体类
 */

public class HeardUrlBean extends BaseBean {
    private String jumpRoomId;      //直播间id
    /**
     * The type codes are digits kept in a String, so compare with equals against "1", "2" or "3",
     * not with int values.
     */
    private String jumpRoomType;    //直播间类型   1:语音大厅 2：语音个播间 3：视频
    /**
     * Free text with no format the bean enforces; it stays null until set.
     */
    private String msg;

    public String getJumpRoomId() {
        return jumpRoomId;
    }

    public String getJumpRoomType() {
        return jumpRoomType;
    }

    public String getMsg() {
        return msg;
    }

    public void setJumpRoomId(String jumpRoomId) {
        this.jumpRoomId = jumpRoomId;
    }

    public void setJumpRoomType(String jumpRoomType) {
        this.jumpRoomType = jumpRoomType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
