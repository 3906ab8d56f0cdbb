/*
 * Keeps the current room's mode and seated users in static fields, one shared copy for all code.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class ChatRoomInfo extends BaseBean {
    /**
     * 当前房间模式 0飞聊模式 1声网模式 2融云模式
     */
    public static int                   roomMode;
    /**
     * 当前房间麦上人数（包含手动创建线程的老板娘）
     */
    public static List<CRMicListBean> roomUser;
}
