/*
 * Wraps a mic love result, held in a package-private field that outside code reaches through its
 * getter and setter.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean;

public class MessageLoveInfoBean extends BaseBean{
    CRMicLoveResultBean loveValue;

    public CRMicLoveResultBean getLoveValue() {
        return loveValue;
    }

    public void setLoveValue(CRMicLoveResultBean loveValue) {
        this.loveValue = loveValue;
    }
}
