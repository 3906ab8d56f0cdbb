/*
 * Records a mute change between rooms as a from-room id, a mic-room id and an int onOff that reads
 * 0 until set; it extends the BaseBean from the component library's im package rather than the
 * app's common.base one.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class PartyPkMuteBean extends BaseBean {
    private String fromRoomId;
    private String micRoomId;
    private int onOff;

    public String getFromRoomId() {
        return this.fromRoomId;
    }

    public String getMicRoomId() {
        return this.micRoomId;
    }

    public int getOnOff() {
        return this.onOff;
    }

    public void setFromRoomId(String fromRoomId) {
        this.fromRoomId = fromRoomId;
    }

    public void setMicRoomId(String micRoomId) {
        this.micRoomId = micRoomId;
    }

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }
}
