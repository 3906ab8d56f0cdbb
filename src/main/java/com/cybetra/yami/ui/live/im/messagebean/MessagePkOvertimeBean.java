/*
 * PK timeout notice with user and room ids for both sides; endType is a primitive int, so when it
 * is never set it reads as 0.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * pk超时通知
 */
public class MessagePkOvertimeBean extends BaseBean {
    public long timestamp;
    public long launchId;
    public long inviteId;
    public long launchRoomId;
    public long receiveId;
    public long receiveRoomId;
    public int endType;//1-发起房主未在10min内邀请对方pk, 2-接受方拒绝或者超时未仅出pk, default-null

}
