/*
 * Holds a bid amount, customer id, nick name and room name as public strings.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class AuctionHunterPMDMessage extends BaseBean {
    public String bidAmount;
    public String customerId;
    public String nickName;
    public String roomName;
}
