/*
 * Marquee notice for a sent bonus: the sender's id, level, avatar and nickname, the room's name,
 * id and type, the bonus type, the send time and msgcont, a list of text pieces.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

import java.util.List;

public class MessageRedPackageMarqueeBean extends BaseBean {
    public int bonusType;
    public String customerId;
    public int customerLevel;
    public String headPortraitUrl;
    public List<String> msgcont;
    public String roomName;
    public String roomId;
    public int roomType;
    public long sendBonusTime;
    public String sendUserNickName;
}
