/*
 * Holds one long timestamp, left at 0 until something sets it.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class ChatRoomChooseResultBean extends BaseBean {
    public long timestamp;//点选时间戳 用于排序
}
