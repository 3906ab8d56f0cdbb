/*
 * PK result notice as plain public fields: nickname, avatar, user id and room id for the launching
 * side and the receiving side, plus the PK length in minutes, a punishment time and the choice
 * held in operType.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * PK投资结果
 */
public class MessagePkInvestResultBean extends BaseBean {
    public String pkRoomId;
    public String receiveNickName;
    public String receiveHead;
    public String launchNickName;
    public String launchHead;
    public long timestamp;
//    1,惩罚 2，不惩罚
    public int operType;
    public int pkMinute;
    public long punishmentTime;
    public long launchId;
    public String inviteId;
    public long launchRoomId;
    public long receiveId;
    public long receiveRoomId;
}
