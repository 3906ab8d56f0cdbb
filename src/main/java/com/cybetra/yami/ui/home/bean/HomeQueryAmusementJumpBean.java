package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * Where the leisure tea-house opens: the category type and, for some types, a room.
 */
public class HomeQueryAmusementJumpBean implements Serializable {
    private String type;
    private String roomId;

    public String getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }
}
