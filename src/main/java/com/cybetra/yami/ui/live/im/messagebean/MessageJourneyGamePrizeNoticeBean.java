/*
 * Message payload that mixes public fields read directly with two private fields, roomType and
 * minlevel, reached only through their getters and setters.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageJourneyGamePrizeNoticeBean extends BaseBean {

    /**
     * 用户id
     */
    public String customerId;
    /**
     * 用户昵称
     */
    public String nickName;

    /**
     * A primitive long, so an absent amount reads as 0 rather than null.
     */
    public long amount;
    /**
     * 文案
     */
    public String content;

    public int region;

    private String roomType;

    private int minlevel;

    public int getMinlevel() {
        return minlevel;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setMinlevel(int minlevel) {
        this.minlevel = minlevel;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
