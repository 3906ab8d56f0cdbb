/*
 * Pairs the name and image URL of the left and right rooms in a PK, with plain getters and setters
 * and no validation.
 */
package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

public class PartPkRoomInfoBean implements Serializable {

    private String leftRoomImgUrl;
    private String leftRoomName;

    public String getLeftRoomImgUrl() {
        return leftRoomImgUrl;
    }

    public String getLeftRoomName() {
        return leftRoomName;
    }

    public String getRightRoomImgUrl() {
        return rightRoomImgUrl;
    }

    public String getRightRoomName() {
        return rightRoomName;
    }

    public void setLeftRoomImgUrl(String leftRoomImgUrl) {
        this.leftRoomImgUrl = leftRoomImgUrl;
    }

    public void setLeftRoomName(String leftRoomName) {
        this.leftRoomName = leftRoomName;
    }

    public void setRightRoomImgUrl(String rightRoomImgUrl) {
        this.rightRoomImgUrl = rightRoomImgUrl;
    }

    public void setRightRoomName(String rightRoomName) {
        this.rightRoomName = rightRoomName;
    }

    /**
     * The right-room fields are declared here, after the accessors that use them; Java allows
     * this, and the order has no effect on behaviour.
     */
    private String rightRoomImgUrl;
    private String rightRoomName;

}
