/*
 * Holds a chosen user for a mic action: the customer id, how the user was chosen, and when. The
 * fields are public and also have getters and setters, so either path changes the same value.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageChooseUserBean extends BaseBean {

    public String chooseCustomerId;
    public int chooseType;// 0:房主点击上麦 1:麦上用户邀请  2:房主点击抱人
    public long timestamp;

    /**
     * This is the only constructor, so every instance starts with all three values supplied by the
     * caller.
     */
    public MessageChooseUserBean(String chooseCustomerId, int chooseType, long timestamp) {
        this.chooseCustomerId = chooseCustomerId;
        this.chooseType = chooseType;
        this.timestamp = timestamp;
    }

    public String getChooseCustomerId() {
        return chooseCustomerId;
    }

    public int getChooseType() {
        return chooseType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setChooseCustomerId(String chooseCustomerId) {
        this.chooseCustomerId = chooseCustomerId;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
