/*
 * Pairs two room id strings, chatRoomId and fmRoomId, in public fields.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 房间 ID
 */
public class RoomIdInfo extends BaseBean {
    public String chatRoomId;
    public String fmRoomId;
}
