/*
 * Holds the two sides of a pairing result, each as a customer id and a nickname under left and
 * right, plus a room title, all as strings set and read through plain accessors.
 */
package com.cybetra.yami.common.emq.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class CpResultMQBean extends BaseBean {

    /**
     * Ids are kept as strings, not numbers, so comparing two of them needs equals rather than ==;
     * all five fields stay null until set.
     */
    private String leftCustomerId;
    private String leftNickName;
    private String roomTitle;
    private String rightCustomerId;
    private String rightNickName;

    public String getLeftCustomerId() {
        return leftCustomerId;
    }

    public String getLeftNickName() {
        return leftNickName;
    }

    public String getRightCustomerId() {
        return rightCustomerId;
    }

    public String getRightNickName() {
        return rightNickName;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setLeftCustomerId(String leftCustomerId) {
        this.leftCustomerId = leftCustomerId;
    }

    public void setLeftNickName(String leftNickName) {
        this.leftNickName = leftNickName;
    }

    public void setRightCustomerId(String rightCustomerId) {
        this.rightCustomerId = rightCustomerId;
    }

    public void setRightNickName(String rightNickName) {
        this.rightNickName = rightNickName;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }
}
