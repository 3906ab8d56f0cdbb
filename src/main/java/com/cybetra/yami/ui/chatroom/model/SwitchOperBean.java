package com.cybetra.yami.ui.chatroom.model;

/**
 * The on/off state of a room game switch: status 1 or 2.
 */
public class SwitchOperBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
