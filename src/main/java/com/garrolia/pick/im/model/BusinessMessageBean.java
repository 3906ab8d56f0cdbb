/*
 * Holds the business kind of a message as one of the CONTNET_TYPE_* codes, which run 1 to 6, plus
 * a room id. Both are plain fields behind accessors, and a new object holds 0 and null.
 */
package com.garrolia.pick.im.model;

import java.io.Serializable;

public class BusinessMessageBean implements Serializable {

    /**
     * 对应消息业务，取值见 CONTNET_TYPE_* 常量
     */
    private int contentType;

    /**
     * contentType is never checked against these codes, so any int can be stored, including the 0
     * of an unset object, which matches none of them.
     */
    public static final int CONTNET_TYPE_DRAW_GAME = 1;
    public static final int CONTNET_TYPE_HIDER = 2;
    public static final int CONTNET_TYPE_WOLF = 3;
    public static final int CONTNET_TYPE_GUESS = 4;
    public static final int CONTNET_TYPE_BOMBCAT = 5;
    public static final int CONTNET_TYPE_BILLIARDS = 6;


    private String roomId;

    public int getContentType() {
        return contentType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

}
