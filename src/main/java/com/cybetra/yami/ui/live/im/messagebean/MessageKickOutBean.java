package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 踢出房间: the user put out of the room and the text they are shown.
 */
public class MessageKickOutBean extends BaseBean {

    private String customerId;

    public String content;

    public String getCustomerId() {
        return customerId;
    }
}
