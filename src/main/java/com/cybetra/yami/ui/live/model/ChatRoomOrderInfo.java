/*
 * One chat-room order: who placed it, its state, the room, the skill with its price and unit, and
 * the appointed start time.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class ChatRoomOrderInfo extends BaseBean {

    public String id;
    public String orderCid;
    public String orderHeadUrl;
    public String orderNikeName;
    /**
     * The state is an int code, and no meanings for it are defined in this class.
     */
    public int orderState;
    public String remark;
    public String roomId;
    public String roomTitle;
    public String serviceUnit;
    public int sex;
    public String skillItemId;
    public String skillName;
    public String skillPrice;
    public String skillUrl;
    public long appointStartTime;
}
