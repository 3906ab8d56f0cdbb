/*
 * Describes a PK investment between two rooms: the launching and receiving users with their heads,
 * nicknames and rooms, and a count, all as public fields.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessagePkInvestBean extends BaseBean {
    public String launchId;
    public String launchHead;
    public String launchNickName;
    public String launchRoomId;
    public String receiveHead;
    public String receiveId;
    public String receiveNickName;
    public String receiveRoomId;
    public long count;
    public long timestamp;//开启幸运投注时间戳, 标识场次

}
