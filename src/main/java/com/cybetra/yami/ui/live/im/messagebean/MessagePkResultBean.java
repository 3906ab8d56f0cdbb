/*
 * PK result notice with each side's gift total, user and room ids, a punishment time, the winner
 * code in winState and the reason the PK ended in endType.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * PK结果通知
 */
public class MessagePkResultBean extends BaseBean {
    public long timestamp;

    /**
     * The receiving side's gift total; launchGiftTotal below holds the launching side's, so the
     * two can be compared alongside winState.
     */
    public long receiveGiftTotal;
    public long inviteId;
    public long launchId;
    public long launchRoomId;
    public long punishmentTime;
    public long receiveId;
    public long receiveRoomId;
    //           int winState 1-发起方赢 2-接受方赢, default-0 平局
    public int winState;
    // 1 赢了结束   2双方都满  0无胜者
    public int endType;
    public long launchGiftTotal;

}
